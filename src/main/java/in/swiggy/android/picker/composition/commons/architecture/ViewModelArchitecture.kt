/*
 * Exposes the screen's view model as a read-only property of type VM.
 */
package `in`.swiggy.android.picker.composition.commons.architecture

/**
 * A screen backed by a view model, which injection or binding reads.
 */
interface ViewModelArchitecture<VM> {

    val viewModel: VM
}
