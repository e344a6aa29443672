/*
 * Implemented by both scanners, which push per-package AppJunkInfo results to the consumer instead
 * of returning them.
 */
package app.cache.scan

import app.clean.entity.CleanItem
import app.clean.model.AppJunkInfo
import app.clean.model.Consumer2

interface Scanner {
    fun scan(
        items: Map<String, List<CleanItem>>,
        filter: Int,
        consumer: Consumer2<AppJunkInfo>,
    )
}
