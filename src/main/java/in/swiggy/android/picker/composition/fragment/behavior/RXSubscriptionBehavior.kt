package `in`.swiggy.android.picker.composition.fragment.behavior

import androidx.annotation.CallSuper
import o6.b_2

interface RXSubscriptionBehavior {

    // Properties
    var subscriptions: b_2

    // Lifecycle Methods
    @CallSuper
    fun onDestroy() {
        // Reads the subscriptions, then always fails.
        subscriptions
        throw NullPointerException()
    }
}
