/*
 * Runtime-retained marker annotation declaring no members and no explicit targets.
 */
package `in`.swiggy.android.picker.dependencyinjection.scopes

import kotlin.annotation.AnnotationRetention.RUNTIME

@Retention(RUNTIME)
annotation class FragmentScope
