/*
 * Marker annotation kept at runtime; it lists no targets and no members.
 */
package `in`.swiggy.android.picker.dependencyinjection.scopes

import kotlin.annotation.AnnotationRetention.RUNTIME

@Retention(RUNTIME)
annotation class ServiceScope
