/*
 * Drives SearchActivity against DramaSite under Robolectric. The first test enters through the
 * home search button, filters, clears and opens a result in ShowActivity with its Show extra, then
 * leaves through the toolbar's navigation button. The second swaps in a client that holds back one
 * request, to show that a slow earlier query cannot replace a later query's results.
 */
package co.nordelor.drama

import android.widget.ImageButton
import androidx.cardview.widget.CardView
import co.nordelor.drama.api.NetworkClient
import co.nordelor.drama.api.client
import co.nordelor.drama.models.Show
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    @Test
    fun searchListsMatchesAndOpensTheChosenShow() {
        site.status = """{"active": true}"""
        val home = launchHome()
        home.findViewById<ImageButton>(R.id.searchButton).performClick()
        val search = Robolectric.buildActivity(SearchActivity::class.java, nextStartedActivity()).setup().get()
        val results = search.binding.searchResultsList

        search.binding.searchInput.setText("LOVE")
        // The site matches names case-insensitively, so LOVE finds two; results come from a
        // network fetch, hence the wait.
        waitUntil { results.texts(R.id.itemTitle) == listOf("Love & Law", "Love Actually Again") }
        search.binding.searchInput.setText("")
        // An empty keyword matches every name, so the list returns the whole catalogue in its own
        // order.
        waitUntil { results.texts(R.id.itemTitle) == site.catalogue.map { it.name } }

        results.item(0).findViewById<CardView>(R.id.itemCard).performClick()
        val opened = nextStartedActivity()
        assertEquals(ShowActivity::class.java.name, opened.component!!.className)
        assertEquals("Love & Law", (opened.getSerializableExtra("show") as Show).title)

        search.binding.searchToolbar.clickNavigation()
        assertTrue(search.isFinishing)
    }

    @Test
    fun anEarlierQueryAnsweringLateLeavesTheLaterResults() {
        site.status = """{"active": true}"""
        val late = CountDownLatch(1)
        val answered = CountDownLatch(1)
        // Replaces the shared client. Only the 'Love' request blocks, on its network thread, until
        // late is released, and answered signals once its response is back.
        client = NetworkClient(OkHttpClient.Builder().addInterceptor { chain ->
            val first = chain.request().url.queryParameter("keyword") == "Love"
            if (first) late.await()
            chain.proceed(chain.request()).also { if (first) answered.countDown() }
        }.build())
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val results = search.binding.searchResultsList

        search.binding.searchInput.setText("Love")
        search.binding.searchInput.setText("River")
        waitUntil { results.texts(R.id.itemTitle) == listOf("River Moon") }
        // After the held response returns, the sleep and one looper pass give any late result time
        // to reach the list before the check.
        late.countDown()
        answered.await()
        Thread.sleep(500)
        waitUntil { true }
        assertEquals(listOf("River Moon"), results.texts(R.id.itemTitle))
    }
}
