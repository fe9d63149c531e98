/*
 * Records itself in a static field when constructed, so companion code can reach the activity
 * tracked by its lifecycle callbacks. MultiDex is installed before onCreate registers those
 * callbacks and calls initializeNetwork.
 */
package co.nordelor.drama.api

import android.app.Activity
import android.content.Context

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

class App : MultiDexApplication() {
    init {
        instance = this
    }

    val mFTActivityLifecycleCallbacks: FTActivityLifecycleCallbacks = FTActivityLifecycleCallbacks()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(mFTActivityLifecycleCallbacks)
        initializeNetwork(baseContext)
    }

    companion object {
        private var instance: App? = null
        /**
         * Null before construction or before any activity has started.
         */
        fun currentActivity(): Activity? = instance?.mFTActivityLifecycleCallbacks?.currentActivity
    }
}
