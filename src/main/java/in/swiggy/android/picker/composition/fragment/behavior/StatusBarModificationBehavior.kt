/*
 * Recolours the host activity's status bar while a fragment is attached and restores the earlier
 * colour when it detaches. onAttach resolves statusBarColor as a colour resource, applies it
 * through changeStatusBarColor and keeps the returned previous colour in oldStatusBarColor, which
 * onDetach passes back. Each colour change also sets or clears the light-status-bar flag from the
 * colour's brightness. The flag helpers report whether their flags were already set before
 * changing them.
 */
package `in`.swiggy.android.picker.composition.fragment.behavior

import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import `in`.swiggy.android.picker.composition.fragment.FragmentComposition

interface StatusBarModificationBehavior : FragmentComposition {

    // Properties
    val statusBarColor: Int

    var oldStatusBarColor: Int

    // Helper Methods
    fun changeStatusBarColor(@ColorInt color: Int, activity: FragmentActivity?): Int {
        // Returned unchanged when the activity or its window is null.
        var previousColor = -100000001
        activity?.window?.let {
            previousColor = it.statusBarColor
        }
        activity?.window?.let {
            it.statusBarColor = color
        }
        // A light colour sets the light-status-bar flag and a dark one clears it; white gives
        // brightness 1.0, not dark, so the flag is set.
        val isDarkColor: Boolean = !isDark(color)
        setStatusBarIconColor(isDarkColor, activity)
        return previousColor
    }

    private fun getBrightness(color: Int): Float {
        val red = Color.red(color) * 299
        val green = Color.green(color) * 587
        val blue = Color.blue(color) * 114
        // Weighted per-mille sum scaled to 0..1: pure red (255,0,0) gives 299*255/1000/255 =
        // 0.299, below 0.5, so it counts as dark.
        return (red + green + blue).toFloat() / 1000 / 255
    }

    private fun isDark(@ColorInt color: Int): Boolean {
        return getBrightness(color) < 0.5
    }

    // Lifecycle Methods
    @CallSuper
    override fun onCreateView() = super<FragmentComposition>.onCreateView()

    fun onAttach() {
        if (fragment.context != null) {
            fragment.context?.let {
                if (it is FragmentActivity) {
                    // Runs only when the context is a FragmentActivity; onDetach restores the
                    // oldStatusBarColor saved here.
                    oldStatusBarColor = changeStatusBarColor(ContextCompat.getColor(it, statusBarColor), it)
                }
            }
        }
    }

    fun onDetach() {
        if (fragment.context != null) {
            fragment.context?.let {
                if (it is FragmentActivity) {
                    changeStatusBarColor(oldStatusBarColor, it)
                }
            }
        }
    }

    @CallSuper
    override fun onDestroyView() = super<FragmentComposition>.onDestroyView()

    fun setStatusBarIconColor(lightIcons: Boolean, activity: FragmentActivity?): Boolean {
        var wasLight = false
        val view = activity?.window?.decorView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (view != null) {
                // True only when every bit of the flag is already set; below API 23 nothing
                // changes and false is returned.
                if (view.systemUiVisibility == (view.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)) wasLight = true
                if (lightIcons) {
                    view.systemUiVisibility = view.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    view.systemUiVisibility = view.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
        }
        return wasLight
    }

    @Suppress("DEPRECATION")
    fun setStatusBarToTransparency(isTransparent: Boolean, activity: FragmentActivity?): Boolean {
        var wasTransparent = false
        val view = activity?.window?.decorView
        if (view != null) {
            // Counts as transparent only when both layout flags are already present.
            if (view.systemUiVisibility == (view.systemUiVisibility or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE)) wasTransparent = true
            if (isTransparent) {
                view.systemUiVisibility = view.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            } else {
                view.systemUiVisibility = view.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv() and View.SYSTEM_UI_FLAG_LAYOUT_STABLE.inv()
            }
        }
        return wasTransparent
    }
}
