/*
 * Resolves string resource ids through the implementer's context, so callers only need the id.
 */
package `in`.swiggy.android.picker.composition.commons.utility

import android.content.Context
import androidx.annotation.StringRes

interface ResourceUtility {

    val context: Context

    fun getString(@StringRes resourceId: Int): String = context.getString(resourceId)
}
