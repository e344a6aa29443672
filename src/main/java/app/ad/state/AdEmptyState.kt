package app.ad.state

/**
 * 广告占位
 */
data class AdEmptyState(val placeholder: String)
