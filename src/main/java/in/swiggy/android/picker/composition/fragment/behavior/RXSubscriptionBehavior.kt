package `in`.swiggy.android.picker.composition.fragment.behavior

import androidx.annotation.CallSuper
import io.reactivex.disposables.CompositeDisposable

interface RXSubscriptionBehavior {

    // Properties
    var subscriptions: CompositeDisposable

    // Lifecycle Methods
    @CallSuper
    fun onDestroy() {
        // Disposes what the fragment subscribed to; the container stays usable.
        subscriptions.clear()
    }
}
