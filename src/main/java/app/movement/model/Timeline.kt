/*
 * Cacheable timeline made of timestamped sections. Each item's checked flag and lastTime can be
 * changed in place, so a click can update the cached model directly.
 */
package app.movement.model

import app.cache.CacheEntry

data class Timeline(val sections: ArrayList<Section>) : CacheEntry() {
    override fun refresh() {
        super.refresh()
    }

    data class Section(
        val timestamp: Long, val items: ArrayList<Item>
    ) {
        data class Item(
            val index: Int,
            val title: String,
            val path: String,
            var checked: Boolean,
            var lastTime: Long = 0,
        )
    }
}
