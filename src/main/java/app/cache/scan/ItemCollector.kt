/*
 * Consumer that appends every accepted RecordInfo to the supplied list; SafScanner uses it to
 * gather the directory records found in its first pass.
 */
package app.cache.scan

import app.clean.entity.CleanItem
import app.record.RecordInfo
import app.clean.model.Consumer2

class ItemCollector(private val map: Map<String, List<CleanItem>>, private val items: MutableList<RecordInfo>) : Consumer2<RecordInfo> {
    override fun accept(value: RecordInfo) {
        items.add(value)
    }
}
