package app.ad.state

/**
 * 占位条目
 */
class AdPlaceholder
