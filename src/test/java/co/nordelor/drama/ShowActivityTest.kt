/*
 * Runs ShowActivity against DramaSite under Robolectric. openShow waits for the info group to
 * become visible, taken as the page having loaded. chooseServerOfFirstEpisode taps the first
 * episode, then the first server in the dialog that follows. The tests cover opening a show from a
 * home card, sending the chosen server's URL to an external player, showing that player's store
 * page when it cannot be started, and a rate prompt timed by a firstLaunchDate preference that the
 * tests backdate.
 */
package co.nordelor.drama

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.nordelor.drama.api.baseUrl
import co.nordelor.drama.models.Show
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ShowActivityTest {
    private val application = RuntimeEnvironment.getApplication()
    /**
     * This is the file and key the app reads for the rate prompt's start date; a missing key reads
     * as 0 below.
     */
    private val preferences = application.getSharedPreferences("app", Context.MODE_PRIVATE)
    private val dayMillis = 24 * 60 * 60 * 1000L

    @Before
    fun activeSite() {
        site.status = """{"active": true}"""
    }

    private fun openShow(intent: Intent): ShowActivity {
        val activity = Robolectric.buildActivity(ShowActivity::class.java, intent).setup().get()
        waitUntil { activity.findViewById<View>(R.id.infoGroup).visibility == View.VISIBLE }
        return activity
    }

    /**
     * Built by hand with only a title and a detail URL, so these tests skip the home screen.
     */
    private fun openLoveAndLaw() = openShow(
        Intent(application, ShowActivity::class.java)
            .putExtra("show", Show("Love & Law", "$baseUrl/drama-detail/love-and-law", "", "", null, null))
    )

    private fun chooseServerOfFirstEpisode(show: ShowActivity) {
        // Episodes are listed newest first, so position 0 is episode 3, which is why the player
        // URL below ends in /3.
        show.findViewById<RecyclerView>(R.id.episodesRecyclerView).item(0).performClick()
        // Servers are fetched off the main thread, so the dialog exists only after the looper has
        // run.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val servers = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("Select a server", servers.title)
        assertEquals(listOf("Standard Server", "Mirror Server"), servers.items.map { it.toString() })
        servers.clickOnItem(0)
    }

    @Test
    fun homeCardOpensTheShowWithItsDetailsAndEpisodes() {
        launchHome().findViewById<RecyclerView>(R.id.dramasRecyclerView).item(0)
            .findViewById<ImageView>(R.id.itemImage).performClick()
        val show = openShow(nextStartedActivity())

        assertEquals("Love & Law", show.findViewById<TextView>(R.id.showTitle).text)
        // Each about paragraph is followed by a blank line, so two paragraphs give two trailing
        // blank-line breaks.
        assertEquals("A lawyer falls for a rival.\n\nCountry: Korea\n\n", show.findViewById<TextView>(R.id.showDetails).text)
        assertEquals(
            listOf("Love & Law Episode 3|SUB|3 days ago", "Love & Law Episode 2|SUB|2 days ago", "Love & Law Episode 1|SUB|1 days ago"),
            show.findViewById<RecyclerView>(R.id.episodesRecyclerView).texts(R.id.episodeTitle, R.id.episodeType, R.id.episodeTime)
        )
        assertEquals(View.GONE, show.findViewById<View>(R.id.episodesProgress).visibility)
    }

    @Test
    fun chosenServerIsSentToThePlayer() {
        chooseServerOfFirstEpisode(openLoveAndLaw())
        val player = nextStartedActivity()
        assertEquals(ComponentName("io.mediaon.vibeplyr", "io.mediaon.vibeplyr.PlayerActivity"), player.component)
        // The first server's scheme-relative //stream.example link arrives with https added.
        assertEquals("https://stream.example/love-and-law/3", player.getStringExtra("url"))
    }

    @Test
    fun withoutAPlayerDownloadOpensItsStorePage() {
        // With activity checks on, Robolectric throws on starting the player, which no installed
        // package handles, and the app shows the dialog instead.
        shadowOf(application).checkActivities(true)
        chooseServerOfFirstEpisode(openLoveAndLaw())
        val missing = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("No Compatible Video Player Found", shadowOf(missing).title)

        // Checks are turned off again so the market intent is recorded, though nothing here
        // handles market URIs.
        shadowOf(application).checkActivities(false)
        missing.click(AlertDialog.BUTTON_POSITIVE)
        assertEquals(Uri.parse("market://details?id=io.mediaon.vibeplyr"), nextStartedActivity().data)
    }

    @Test
    fun ratePromptWaitsThreeDaysAndNoRestartsTheWait() {
        openLoveAndLaw()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertTrue(preferences.getLong("firstLaunchDate", 0) > 0)

        // Four days back passes the three-day wait; the No button then moves the stored date
        // later.
        val fourDaysAgo = System.currentTimeMillis() - 4 * dayMillis
        preferences.edit().putLong("firstLaunchDate", fourDaysAgo).commit()
        openLoveAndLaw()
        val prompt = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Rate the app", shadowOf(prompt).title)
        prompt.click(AlertDialog.BUTTON_NEGATIVE)
        assertTrue(preferences.getLong("firstLaunchDate", 0) > fourDaysAgo)
    }

    @Test
    fun rateYesOpensTheStoreWhereOneResolves() {
        val store = ComponentName("store.example", "store.example.Details")
        // Registers an activity for ACTION_VIEW on market URIs so a store resolves; the expected
        // page is the app's own package.
        shadowOf(application.packageManager).addActivityIfNotPresent(store)
        shadowOf(application.packageManager).addIntentFilterForActivity(store, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("market")
        })
        preferences.edit().putLong("firstLaunchDate", System.currentTimeMillis() - 4 * dayMillis).commit()
        openLoveAndLaw()
        ShadowAlertDialog.getLatestAlertDialog().click(AlertDialog.BUTTON_POSITIVE)
        assertEquals(Uri.parse("market://details?id=co.nordelor.drama"), nextStartedActivity().data)
    }
}
