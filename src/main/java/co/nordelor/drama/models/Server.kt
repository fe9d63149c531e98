/*
 * A server's title and URL, Serializable so it fits in Intent extras.
 */
package co.nordelor.drama.models

import java.io.Serializable

class Server(val title: String, val url: String): Serializable
