/*
 * Declares container navigation operations: clearing the fragment stack and launching the splash
 * screen.
 */
package `in`.swiggy.android.picker

interface IContainerActivityService {
    fun clearStack()
    fun launchSplash()
}
