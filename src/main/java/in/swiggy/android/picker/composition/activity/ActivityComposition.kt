/*
 * Gives composable activity behaviors a shared activity reference and an onCreate hook to
 * implement.
 */
package `in`.swiggy.android.picker.composition.activity

import android.app.Activity
import android.os.Bundle

interface ActivityComposition {

    val activity: Activity

    fun onCreate(savedInstanceState: Bundle?)
}
