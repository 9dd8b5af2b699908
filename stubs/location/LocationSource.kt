/*
 * Stand-in for the reactive location provider the app used, whose library does not resolve here:
 * written from the calls in LocationBehavior, over Android's LocationManager.
 */
package location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import io.reactivex.Observable

@SuppressLint("MissingPermission")
class LocationSource(context: Context) {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** The newest location any enabled provider holds; completes empty when there is none. */
    val lastKnownLocation: Observable<Location>
        get() = Observable.defer {
            locationManager.getProviders(true)
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
                ?.let { Observable.just(it) } ?: Observable.empty()
        }

    /** Location updates at the request's interval until the subscriber disposes. */
    fun getUpdatedLocation(request: LocationRequest): Observable<Location> = Observable.create { emitter ->
        val provider = if (request.priority == Priority.PRIORITY_HIGH_ACCURACY) LocationManager.GPS_PROVIDER
        else LocationManager.NETWORK_PROVIDER
        val listener = LocationListener { emitter.onNext(it) }
        locationManager.requestLocationUpdates(
            provider, request.intervalMillis, request.minUpdateDistanceMeters, listener, Looper.getMainLooper()
        )
        emitter.setCancellable { locationManager.removeUpdates(listener) }
    }
}
