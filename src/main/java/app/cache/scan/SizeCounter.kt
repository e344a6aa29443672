/*
 * Consumer that adds each accepted size to the target record's length, keeping a running total.
 */
package app.cache.scan

import app.record.RecordInfo
import app.clean.model.Consumer2

class SizeCounter(private val target: RecordInfo) : Consumer2<Long> {
    override fun accept(value: Long) {
        target.length += value
    }
}
