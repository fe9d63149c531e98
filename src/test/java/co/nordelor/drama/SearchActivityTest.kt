package co.nordelor.drama

import android.widget.ImageButton
import androidx.cardview.widget.CardView
import co.nordelor.drama.models.Show
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
        waitUntil { results.texts(R.id.itemTitle) == listOf("Love & Law", "Love Actually Again") }
        search.binding.searchInput.setText("")
        waitUntil { results.texts(R.id.itemTitle) == site.catalogue.map { it.name } }

        results.item(0).findViewById<CardView>(R.id.itemCard).performClick()
        val opened = nextStartedActivity()
        assertEquals(ShowActivity::class.java.name, opened.component!!.className)
        assertEquals("Love & Law", (opened.getSerializableExtra("show") as Show).title)

        search.binding.searchToolbar.clickNavigation()
        assertTrue(search.isFinishing)
    }
}
