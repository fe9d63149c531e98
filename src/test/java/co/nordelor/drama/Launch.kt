/*
 * Prints each home list's heading and its rows as title, episode and type, with no assertions, so
 * the output is read by eye.
 */
package co.nordelor.drama

import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Starts the app on the stand-in site and prints its home screen: mvn test -Dtest=Launch */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        // An active status keeps MainActivity on the home screen; an inactive one sends it to
        // NoInternetActivity instead, as MainActivityTest checks.
        site.status = """{"active": true}"""
        val home = launchHome()
        val lists = mapOf(
            R.string.recent_drama to R.id.dramasRecyclerView,
            R.string.recent_movies to R.id.moviesRecyclerView,
            R.string.recent_kshows to R.id.kshowsRecyclerView,
        )
        for ((heading, list) in lists) {
            println(home.getString(heading))
            home.findViewById<RecyclerView>(list).texts(R.id.itemTitle, R.id.itemEpisode, R.id.itemType).forEach {
                // texts joins fields with a bare bar, so a row prints as Love & Law | EP 3 |
                // Drama.
                println("  " + it.replace("|", " | "))
            }
        }
    }
}
