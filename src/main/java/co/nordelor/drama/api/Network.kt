package co.nordelor.drama.api

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

lateinit var client: NetworkClient

fun initializeNetwork(context: Context) {
    client = NetworkClient(OkHttpClient.Builder().followRedirects(true).followSslRedirects(true).build())
}

class NetworkClient(private val okHttpClient: OkHttpClient) {
    /**
     * Fetches url off the main thread. When the system property "site" holds a base URL, the
     * request goes to that server instead, with the same path and query.
     */
    suspend fun get(url: String): NetworkResponse = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(url.toHttpUrl().toSite()).build()
        okHttpClient.newCall(request).execute().use {
            NetworkResponse(it.body!!.string(), it.request.url.toString())
        }
    }

    private fun HttpUrl.toSite(): HttpUrl {
        val site = System.getProperty("site")?.toHttpUrl() ?: return this
        return newBuilder().scheme(site.scheme).host(site.host).port(site.port).build()
    }
}

class NetworkResponse(val text: String, private val url: String) {
    val document: Document by lazy { Jsoup.parse(text, url) }
}
