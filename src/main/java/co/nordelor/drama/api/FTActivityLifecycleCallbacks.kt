/*
 * Keeps the most recently started or resumed activity in currentActivity; all other callbacks do
 * nothing, so the field is never cleared.
 */
package co.nordelor.drama.api

import android.app.Activity
import android.app.Application
import android.os.Bundle

class FTActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Null until the first activity starts.
     */
    var currentActivity: Activity? = null

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }


    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {
    }
}
