/*
 * Immutable, Java-serializable show record like Episode, adding non-null thumbnail and ep strings;
 * only type and time may be null.
 */
package co.nordelor.drama.models

import java.io.Serializable

class Show(val title: String, val url: String, val thumbnail: String, val ep:String, val type: String?, val time: String?): Serializable
