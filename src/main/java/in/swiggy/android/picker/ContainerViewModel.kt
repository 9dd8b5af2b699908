/*
 * On each new intent, relaunches the splash screen through the container service, which must be
 * assigned before any intent arrives.
 */
package `in`.swiggy.android.picker

import `in`.swiggy.android.picker.composition.activity.callbacks.Callbacks

class ContainerViewModel : Callbacks {

    lateinit var containerService: IContainerActivityService

    override fun onNewIntent() {
        containerService.launchSplash()
    }
}
