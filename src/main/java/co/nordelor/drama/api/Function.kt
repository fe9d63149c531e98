/*
 * Two app-level helpers: a suspend check that fetches a JSON "active" flag, and an Activity
 * extension that shows a rate prompt once three days have passed since a stored time.
 */
package co.nordelor.drama.api

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri

import org.json.JSONObject

suspend fun checkActive(): Boolean {
    val api = "https://status.example/dramacool.json"
    // Sits outside the try, so anything get throws reaches the caller.
    val text = client.get(api).text
    // Treated as active when the response can't be parsed
    var active = true
    try {
        // Malformed JSON or a missing "active" key lands in the catch, leaving active true.
        active = JSONObject(text).getBoolean("active")
    } catch (e: Exception) {
    }
    return active
}

fun Activity.rateMyApp() {
    val sharedPreferences = getSharedPreferences("app", Context.MODE_PRIVATE)
    // 0 means nothing stored yet; that call only saves the current time and shows no prompt.
    val firstLaunchDate = sharedPreferences.getLong("firstLaunchDate", 0)

    if (firstLaunchDate == 0L) {
        sharedPreferences.edit().putLong("firstLaunchDate", System.currentTimeMillis()).apply()
    } else {
        val daysSinceFirstLaunch =
            (System.currentTimeMillis() - firstLaunchDate) / (1000 * 60 * 60 * 24)

        if (daysSinceFirstLaunch >= 3) {
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.setTitle("Rate the app")
            alertDialogBuilder.setMessage("Your feedback matters! Please rate our app to help us improve.\nIf we don't hear from you, we may not be able to continue maintaining the app at its current level of quality. Thank you!")
            alertDialogBuilder.setPositiveButton("Yes") { _, _ ->
                val uri = Uri.parse("market://details?id=$packageName")
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                if (goToMarket.resolveActivity(packageManager) != null) {
                    startActivity(goToMarket)
                }

                // Either button resets the stored time, so the prompt returns three days after an
                // answer; dismissing it without a button leaves the time, so it shows again on the
                // next call.
                sharedPreferences.edit().putLong("firstLaunchDate", System.currentTimeMillis())
                    .apply()
            }

            alertDialogBuilder.setNegativeButton("No") { _, _ ->
                sharedPreferences.edit().putLong("firstLaunchDate", System.currentTimeMillis())
                    .apply()
            }
            alertDialogBuilder.show()
        }
    }
}
