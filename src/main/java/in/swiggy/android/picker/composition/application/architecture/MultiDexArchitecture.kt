/*
 * Lets an Application install MultiDex by delegation from its attachBaseContext, with
 * getApplication supplying the context.
 */
package `in`.swiggy.android.picker.composition.application.architecture

import android.app.Application
import androidx.multidex.MultiDex

interface MultiDexArchitecture {

    fun getApplication(): Application

    /**
     * Installs the secondary dex files; call after the base context is attached.
     */
    fun attachBaseContext() {
        MultiDex.install(getApplication())
    }
}
