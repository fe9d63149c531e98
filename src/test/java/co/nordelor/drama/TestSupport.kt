package co.nordelor.drama

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.DramaSite

/** The stand-in site, started once and set as the client's "site". */
val site: DramaSite by lazy { DramaSite().also { System.setProperty("site", it.url) } }

/** Runs the main looper until condition holds: the app's fetches post their results to it. */
fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(10)
    }
}

fun launchHome(): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    waitUntil { activity.findViewById<View>(R.id.showsProgress).visibility == View.GONE }
    return activity
}

/** Clicks a dialog's button; the dialog hands the click on through the main looper. */
fun AlertDialog.click(button: Int) {
    getButton(button).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun nextStartedActivity(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** The view that the list's adapter binds for position. */
@Suppress("UNCHECKED_CAST")
fun RecyclerView.item(position: Int): View {
    val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    return adapter.createViewHolder(this, 0).also { adapter.bindViewHolder(it, position) }.itemView
}

fun RecyclerView.texts(vararg ids: Int) = (0 until (adapter?.itemCount ?: 0)).map { position ->
    item(position).let { view -> ids.joinToString("|") { view.findViewById<TextView>(it).text } }
}

fun Toolbar.clickNavigation() = (0 until childCount).map { getChildAt(it) }.first { it is ImageButton }.performClick()
