/*
 * Immutable episode record with title and url, nullable type and time, storable through Java
 * serialization.
 */
package co.nordelor.drama.models

import java.io.Serializable

class Episode(val title: String, val url: String, val type: String?, val time: String?): Serializable
