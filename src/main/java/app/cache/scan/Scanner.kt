package app.cache.scan

import app.clean.entity.CleanItem
import app.clean.model.AppJunkInfo
import app.util.consumer.Consumer2

interface Scanner {
    fun scan(
        items: Map<String, List<CleanItem>>,
        filter: Int,
        consumer: Consumer2<AppJunkInfo>,
    )
}
