/*
 * Mirrors the Fragment lifecycle in calling order, from onAttach to onDetach, so a view model
 * overrides only the events it needs.
 */
package `in`.swiggy.android.picker.composition.fragment.callbacks

/**
 * Fragment lifecycle events forwarded to a view model; each does nothing unless overridden.
 */
interface Callbacks {

    fun onAttach() = Unit

    fun onCreate() = Unit

    fun onCreateView() = Unit

    fun onViewCreated() = Unit

    fun onActivityCreated() = Unit

    fun onStart() = Unit

    fun onResume() = Unit

    /**
     * Only the request code is passed; the result code and data are not.
     */
    fun onActivityResult(requestCode: Int) = Unit

    fun onPause() = Unit

    fun onStop() = Unit

    fun onDestroyView() = Unit

    fun onDestroy() = Unit

    fun onDetach() = Unit
}
