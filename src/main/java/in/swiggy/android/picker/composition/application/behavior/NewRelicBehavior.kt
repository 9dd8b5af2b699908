/*
 * Lets an Application start New Relic monitoring from its own onCreate. getApplication supplies
 * both the token resource and the agent's context.
 */
package `in`.swiggy.android.picker.composition.application.behavior

import android.app.Application
import com.newrelic.agent.android.NewRelic
import `in`.swiggy.android.picker.R

interface NewRelicBehavior {

    fun getApplication(): Application

    /**
     * Starts the New Relic agent with the application token from the resources; with no token
     * configured the agent stays off.
     */
    fun onCreate() {
        val token = getApplication().getString(R.string.new_relic_application_token)
        if (token.isNotEmpty()) {
            NewRelic.withApplicationToken(token).start(getApplication())
        }
    }
}
