/*
 * Wherever Robolectric loads this shadow, logEvent only appends the event name and its parameters
 * to the shared events list. The @Resetter method clears that list between tests.
 */
package `in`.swiggy.android.picker

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/**
 * Records the events the app logs to Firebase Analytics, which sends nothing from a test.
 */
@Implements(FirebaseAnalytics::class)
class ShadowFirebaseAnalytics {

    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
    }

    companion object {
        val events = mutableListOf<Pair<String, Bundle?>>()

        @Resetter
        @JvmStatic
        fun reset() = events.clear()
    }
}
