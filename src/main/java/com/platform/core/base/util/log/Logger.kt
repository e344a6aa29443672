/*
 * Gives out tag holders; each call to of wraps the given tag in a new Entry.
 */
package com.platform.core.base.util.log

object Logger {
    fun of(tag: String) = Entry(tag)

    class Entry(val tag: String)
}
