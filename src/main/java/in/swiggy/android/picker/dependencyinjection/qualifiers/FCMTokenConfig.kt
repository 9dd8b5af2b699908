/*
 * Marker annotation, retained at runtime, applicable to fields, functions and value parameters.
 */
package `in`.swiggy.android.picker.dependencyinjection.qualifiers

import kotlin.annotation.AnnotationRetention.RUNTIME

@Retention(RUNTIME)
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER
)
annotation class FCMTokenConfig
