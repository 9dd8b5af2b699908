/*
 * Extends activity injection to the view model. After the activity is injected, viewModelInjector
 * fills the view model's own members.
 */
package `in`.swiggy.android.picker.composition.activity.architecture

import android.os.Bundle
import dagger.MembersInjector
import `in`.swiggy.android.picker.composition.commons.architecture.ViewModelArchitecture

interface ViewModelDependencyInjectionArchitecture<VM> : DependencyInjectionArchitecture,
    ViewModelArchitecture<VM> {

    var viewModelInjector: MembersInjector<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so the activity's members, viewModelInjector included, are injected before it
        // is used on the next line.
        super<DependencyInjectionArchitecture>.onCreate(savedInstanceState)
        viewModelInjector.injectMembers(viewModel)
    }

}
