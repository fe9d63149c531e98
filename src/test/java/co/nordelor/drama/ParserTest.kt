/*
 * Calls the api functions directly inside runBlocking against DramaSite: episode servers, the
 * status check and search.
 */
package co.nordelor.drama

import co.nordelor.drama.api.baseUrl
import co.nordelor.drama.api.checkActive
import co.nordelor.drama.api.getEpisodeServers
import co.nordelor.drama.api.getSearchResults
import co.nordelor.drama.models.Episode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParserTest {
    @Test
    fun serversGetOneHttpsPrefixAndNamesLoseTheButtonText() = runBlocking {
        site.status = """{"active": true}"""
        // The first server link on the page is scheme-relative (//stream.example/...) and must
        // gain https. The second is already https and must not gain a second prefix. Each name's
        // markup ends in a 'Choose this server' span, which the titles must not include.
        val servers = getEpisodeServers(Episode("", "$baseUrl/river-moon-episode-2.html", null, null))
        assertEquals(listOf("Standard Server", "Mirror Server"), servers.map { it.title })
        assertEquals(listOf("https://stream.example/river-moon/2", "https://mirror.example/river-moon/2"), servers.map { it.url })
    }

    @Test
    fun statusThatIsNotJsonCountsAsActive() = runBlocking {
        site.status = "down for maintenance"
        assertTrue(checkActive())
    }

    @Test
    fun searchSendsSpacesAndAmpersandIntact() = runBlocking {
        // Had the ampersand gone unencoded, the site would read the keyword 'Love ' and also
        // return Love Actually Again.
        val shows = getSearchResults("Love & Law")
        assertEquals(listOf("Love & Law"), shows.map { it.title })
        assertEquals("$baseUrl/drama-detail/love-and-law", shows.single().url)
    }
}
