/*
 * Calls the function reference reflectively, once, on first read of get's value.
 */
package co.nordelor.drama.api

import kotlin.reflect.KFunction

data class Lazier<T>(
    val lClass: KFunction<T>,
    val name: String,
) {
    val get = lazy { lClass.call() }
}
