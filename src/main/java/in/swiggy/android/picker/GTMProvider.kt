/*
 * Receives Tag Manager custom-tag calls and passes each call's parameter map to one analytics sync
 * helper, which is created together with the provider.
 */
package `in`.swiggy.android.picker

import com.google.android.gms.tagmanager.CustomTagProvider
import `in`.swiggy.android.picker.feature.offlineanalytics.AnalyticsDataSyncHelper

class GTMProvider : CustomTagProvider {
    private val analyticsDataSyncHelper = AnalyticsDataSyncHelper()
    override fun execute(gtmResponseMap: MutableMap<String, Any?>) {
        analyticsDataSyncHelper.syncAnalyticsData(gtmResponseMap)
    }

}
