package app.ad.contract

/**
 * 广告绑定目标, 用于绑定的对象
 */
interface AdTarget
