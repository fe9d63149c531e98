/*
 * Serializable URL plus headers; get returns null, not a FileUrl, when url is null.
 */
package co.nordelor.drama.api

import java.io.Serializable

data class FileUrl(val url: String, val headers: Map<String, String> = emptyMap()) : Serializable {
    companion object {
        fun get(url: String?, headers: Map<String, String> = emptyMap()) =
            url?.let { FileUrl(url, headers) }
    }
}
