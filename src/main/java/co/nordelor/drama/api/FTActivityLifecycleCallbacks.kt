package co.nordelor.drama.api

import android.app.Activity
import android.app.Application
import android.os.Bundle

class FTActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Set only on start and resume; no callback clears it, so it keeps the last activity.
     */
    var currentActivity: Activity? = null

    override fun onActivityStarted(p0: Activity) {
        currentActivity = p0
    }

    override fun onActivityResumed(p0: Activity) {
        currentActivity = p0
    }


    override fun onActivityCreated(p0: Activity, p1: Bundle?) {
    }

    override fun onActivityDestroyed(p0: Activity) {

    }

    override fun onActivityPaused(p0: Activity) {

    }


    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {

    }

    override fun onActivityStopped(p0: Activity) {
    }
}
