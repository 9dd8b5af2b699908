package `in`.swiggy.android.picker.dependencyinjection.keys

import androidx.work.ListenableWorker

import dagger.MapKey

import kotlin.reflect.KClass

/**
 * MapKey for each kind of Worker being injected via dagger.
 **/
@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class WorkerKey(val value: KClass<out ListenableWorker>)
