/*
 * Contract for the splash screen: location and dialog behaviors, plus opening the web screen with
 * or without a location.
 */
package `in`.swiggy.android.picker.feature.splash

import android.location.Location

import `in`.swiggy.android.picker.composition.commons.behavior.DialogBehavior
import `in`.swiggy.android.picker.composition.service.LocationBehavior

interface ISplashService : LocationBehavior, DialogBehavior {

    fun launchWeb()

    fun launchWeb(location: Location)
}
