package app.ad.render

/**
 * 广告View的标记接口
 */
interface AdView
