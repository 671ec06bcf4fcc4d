/*
 * Contract for a log sink, with one method per level that Logger uses.
 */
package app.logging

interface LogBackend {

    fun debug(tag: String, msg: String)

    fun warn(tag: String, msg: String)

    fun error(tag: String, msg: String?, throwable: Throwable?)

    fun info(tag: String, msg: String)
}
