// Stand-in for the drama site and its status file, which can't be reached here. It serves, on a
// free port of 127.0.0.1, pages built from a small catalogue of its own in the markup that
// api/Parser.kt reads, and the status JSON that checkActive reads. The app reaches it through the
// "site" system property.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

class Title(val slug: String, val name: String, val tab: Int, val type: String, val episodes: Int, val about: List<String>)

class DramaSite {
    val catalogue = listOf(
        Title("love-and-law", "Love & Law", 1, "Drama", 3, listOf("A lawyer falls for a rival.", "Country: Korea")),
        Title("love-actually-again", "Love Actually Again", 1, "Drama", 2, listOf("Old friends meet again.")),
        Title("river-moon", "River Moon", 1, "Drama", 4, listOf("A prince and a painter.")),
        Title("last-train", "The Last Train", 2, "Movie", 1, listOf("One night on a train.")),
        Title("quiet-hill", "Quiet Hill", 2, "Movie", 1, listOf("A village keeps a secret.")),
        Title("running-cooks", "Running Cooks", 3, "KShow", 5, listOf("Chefs race across the country.")),
    )

    /** The body of the status file; a test may set it to an inactive or an unreadable one. */
    var status = """{"active": true}"""

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange -> exchange.use { answer(it) } }
        start()
    }

    val url get() = "http://127.0.0.1:${server.address.port}"

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val episode = Regex("/(.+)-episode-(\\d+)\\.html").matchEntire(path)
        val body = when {
            path == "/dramacool.json" -> status
            path == "/" -> page(home())
            path == "/search" -> page(search(keyword(exchange.requestURI.rawQuery)))
            path.startsWith("/drama-detail/") -> find(path.removePrefix("/drama-detail/"))?.let { page(detail(it)) }
            episode != null -> find(episode.groupValues[1])?.let { page(episodePage(it, episode.groupValues[2].toInt())) }
            else -> null
        }
        val bytes = (body ?: "Not found").toByteArray()
        exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun find(slug: String) = catalogue.find { it.slug == slug }

    private fun keyword(query: String?) = query.orEmpty().split("&").map { it.split("=", limit = 2) }
        .firstOrNull { it[0] == "keyword" }?.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") }.orEmpty()

    private fun page(content: String) = "<html><body><div class=\"container\">$content</div></body></html>"

    private fun image(title: Title) = "$url/images/${title.slug}.jpg"

    private fun html(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")

    private fun home() = (1..3).joinToString("", "<div class=\"content\"><div class=\"content-left\"><div><div>", "</div></div></div></div>") { tab ->
        catalogue.filter { it.tab == tab }.joinToString("", "<div class=\"tab-content left-tab-$tab\"><ul>", "</ul></div>") {
            "<li><a href=\"/${it.slug}-episode-${it.episodes}.html\"><img alt=\"${html(it.name)}\" data-original=\"${image(it)}\">" +
                "<span class=\"type\">${it.type}</span><span class=\"ep\">EP ${it.episodes}</span><span class=\"time\">${it.episodes} days ago</span></a></li>"
        }
    }

    private fun search(keyword: String) = catalogue.filter { it.name.contains(keyword, ignoreCase = true) }
        .joinToString("", "<ul class=\"list-episode-item\">", "</ul>") {
            "<li><a href=\"/drama-detail/${it.slug}\"><img data-original=\"${image(it)}\"><h3 class=\"title\">${html(it.name)}</h3></a></li>"
        }

    private fun detail(title: Title) = "<div><div class=\"content-left\">" +
        title.about.joinToString("", "<div class=\"block\"><div class=\"details\"><div class=\"info\">", "</div></div></div>") { "<p>${html(it)}</p>" } +
        (title.episodes downTo 1).joinToString("", "<div class=\"block-tab\"><div><div><ul>", "</ul></div></div></div>") {
            "<li><a href=\"/${title.slug}-episode-$it.html\"><h3 class=\"title\">${html(title.name)} Episode $it</h3>" +
                "<span class=\"type\">SUB</span><span class=\"time\">$it days ago</span></a></li>"
        } + "</div></div>"

    private fun episodePage(title: Title, number: Int) = "<div><div class=\"content-left\"><div class=\"block watch-drama\">" +
        "<div class=\"info-drama\"><div class=\"category\"><a href=\"/drama-detail/${title.slug}\">${html(title.name)}</a></div></div>" +
        "<div class=\"anime_muti_link\"><ul>" +
        "<li data-video=\"//stream.example/${title.slug}/$number\">Standard Server<span>Choose this server</span></li>" +
        "<li data-video=\"https://mirror.example/${title.slug}/$number\">Mirror Server<span>Choose this server</span></li>" +
        "</ul></div></div></div></div>"
}
