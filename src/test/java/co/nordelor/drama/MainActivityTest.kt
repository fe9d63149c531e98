/*
 * Runs MainActivity against DramaSite under Robolectric. The application must be App and report
 * the launched activity as current. Each home list must hold its tab's catalogue entries, with
 * every progress view gone. An inactive status must finish the activity and open
 * NoInternetActivity, whose refresh button starts MainActivity again and finishes itself.
 */
package co.nordelor.drama

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import co.nordelor.drama.api.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * site is one lazy object shared by every test class in the JVM, so its status is reset before
     * each test.
     */
    @Before
    fun activeSite() {
        site.status = """{"active": true}"""
    }

    @Test
    fun appStartsAndTracksTheCurrentActivity() {
        val activity = launchHome()
        assertTrue(RuntimeEnvironment.getApplication() is App)
        assertSame(activity, App.currentActivity())
    }

    @Test
    fun homeListsTheRecentDramasMoviesAndShows() {
        val activity = launchHome()
        val lists = listOf(R.id.dramasRecyclerView, R.id.moviesRecyclerView, R.id.kshowsRecyclerView)
        lists.forEachIndexed { index, id ->
            val expected = site.catalogue.filter { it.tab == index + 1 }.map { "${it.name}|EP ${it.episodes}|${it.type}" }
            assertEquals(expected, activity.findViewById<RecyclerView>(id).texts(R.id.itemTitle, R.id.itemEpisode, R.id.itemType))
        }
        for (id in listOf(R.id.dramasProgress, R.id.moviesProgress, R.id.showsProgress)) {
            assertEquals(View.GONE, activity.findViewById<View>(id).visibility)
        }
    }

    @Test
    fun inactiveSiteOpensNoInternetWhoseRefreshStartsHomeAgain() {
        site.status = """{"active": false}"""
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The status fetch runs off the main thread, so the activity finishes only after waitUntil
        // has idled the looper past its result.
        waitUntil { main.isFinishing }
        val noInternetIntent = nextStartedActivity()
        assertEquals(NoInternetActivity::class.java.name, noInternetIntent.component!!.className)

        val noInternet = Robolectric.buildActivity(NoInternetActivity::class.java, noInternetIntent).setup().get()
        noInternet.findViewById<Button>(R.id.refreshButton).performClick()
        assertEquals(MainActivity::class.java.name, nextStartedActivity().component!!.className)
        assertTrue(noInternet.isFinishing)
    }
}
