/*
 * Exposes the ContainerActivity as Activity and as FragmentContainerBehavior, and
 * ContainerActivityService as IContainerActivityService, so dependents need not name the concrete
 * classes. Every binding is activity-scoped, so within one activity injector each type resolves to
 * a single cached instance.
 */
package `in`.swiggy.android.picker.dependencyinjection.modules

import android.app.Activity

import dagger.Module
import dagger.Provides

import `in`.swiggy.android.picker.ContainerActivity
import `in`.swiggy.android.picker.ContainerActivityService
import `in`.swiggy.android.picker.IContainerActivityService
import `in`.swiggy.android.picker.composition.activity.behavior.FragmentContainerBehavior
import `in`.swiggy.android.picker.dependencyinjection.scopes.ActivityScope

@Module
object ContainerActivityDependenciesModule {

    @ActivityScope
    @Provides
    @JvmStatic
    fun providesActivity(containerActivity: ContainerActivity): Activity = containerActivity

    @ActivityScope
    @Provides
    @JvmStatic
    fun providesFragmentContainerBehavior(containerActivity: ContainerActivity): FragmentContainerBehavior = containerActivity

    @ActivityScope
    @Provides
    @JvmStatic
    fun providesService(containerActivityService: ContainerActivityService): IContainerActivityService = containerActivityService
}
