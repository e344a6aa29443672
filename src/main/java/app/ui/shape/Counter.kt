package app.ui.shape

/**
 * 记录创建出的shape drawable的个数
 */
class Counter(var count: Int)
