/*
 * Marker annotation retained at runtime, with no explicit targets or members.
 */
package `in`.swiggy.android.picker.dependencyinjection.scopes

import kotlin.annotation.AnnotationRetention.RUNTIME

@Retention(RUNTIME)
annotation class ActivityScope
