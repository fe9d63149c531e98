/*
 * Scrapes a streaming site's HTML pages into Show, Episode and Server models, with each function
 * fetching one page through the shared client and reading fields by CSS selector. Home-page tabs
 * and search produce Show values. getShowUrl turns an episode-page URL into its detail page, which
 * getShowDetails and getShowEpisodes then read. An Episode's url feeds getEpisodeServers. Relative
 * hrefs are joined to baseUrl, and no other state is shared between calls.
 */
package co.nordelor.drama.api

import co.nordelor.drama.models.Episode
import co.nordelor.drama.models.Server
import co.nordelor.drama.models.Show
import java.net.URLEncoder

val baseUrl = "https://www1.dramacool.cr"

/**
 * Each number picks the home-page container whose class ends in left-tab-N, so these three
 * wrappers differ only in that suffix.
 */
suspend fun getRecentDramas() = getTabList(1)

suspend fun getRecentMovies() = getTabList(2)

suspend fun getRecentShows() = getTabList(3)

suspend fun getShowUrl(show: Show): String {
    // Detail-page URLs come back unchanged without a request; any other URL is fetched as an
    // episode page whose category link leads to the show.
    if (show.url.contains("/drama-detail/")) return show.url

    val doc = client.get(show.url).document

    // The href is site-relative, so baseUrl is prefixed.
    return baseUrl + doc
        .select("body > div.container > div > div.content-left > div.block.watch-drama > div.info-drama > div.category > a")
        .attr("href")
}

suspend fun getShowDetails(showUrl: String): String {
    var details = ""
    val doc = client.get(showUrl).document

    // Each matched paragraph is followed by a blank line, so a non-empty result ends with two
    // newlines; with no matches it stays empty.
    doc
        .select("body > div.container > div > div.content-left > div.block > div.details > div.info > p")
        .eachText()
        .forEach { details += "${it}\n\n" }

    return details
}

suspend fun getShowEpisodes(showUrl: String): List<Episode> {
    val items = mutableListOf<Episode>()
    val doc = client.get(showUrl).document

    doc
        .select("body > div.container > div > div.content-left > div.block-tab > div > div > ul")
        .select("li")
        .forEach { element ->
            val url = baseUrl + element.select("a").attr("href")
            val type = element.select(".type").text()
            val title = element.select(".title").text()
            val time = element.select(".time").text()
            items.add(Episode(title, url, type, time))
        }

    return items
}

suspend fun getEpisodeServers(episode: Episode): List<Server> {
    val items = mutableListOf<Server>()
    val doc = client.get(episode.url).document

    doc
        .select("body > div.container > div > div.content-left > div.block.watch-drama > div.anime_muti_link > ul")
        .select("li")
        .forEach { element ->
            // Links may be protocol-relative; make sure each starts with a single "https:"
            val url = element.attr("data-video").let { "https:${it.replace("https:", "")}" }
            // Removes the button label from the item's text, leaving the server name.
            val name = element.text().replace("Choose this server", "")
            items.add(Server(name, url))
        }

    return items
}

suspend fun getSearchResults(query: String): List<Show> {
    val items = mutableListOf<Show>()
    val doc = client.get("${baseUrl}/search?keyword=${URLEncoder.encode(query, "UTF-8")}").document

    doc
        .select(".list-episode-item > li")
        .forEach { element ->
            val url = baseUrl + element.select("a").attr("href")
            val image = element.select("img").attr("data-original")
            val title = element.select(".title").text()
            // Search results carry no episode, type or time, so those fields are empty strings.
            items.add(Show(title, url, image, "", "", ""))
        }

    return items
}

suspend fun getTabList(tab: Int): List<Show> {
    val items = mutableListOf<Show>()
    val doc = client.get(baseUrl).document

    doc
        .select("body > div.container > div.content > div.content-left > div:nth-child(1) > div > div.tab-content.left-tab-${tab} > ul")
        .select("li")
        .forEach { element ->
            val title = element.select("img").attr("alt").replace("&#039;", "'")
            val url = baseUrl + element.select("a").attr("href")
            val image = element.select("img").attr("data-original")
            val type = element.select(".type").text()
            val episode = element.select(".ep").text()
            val time = element.select(".time").text()
            items.add(Show(title, url, image, episode, type, time))
        }

    return items
}
