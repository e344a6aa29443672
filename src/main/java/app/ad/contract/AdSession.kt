/*
 * Contract linking an AdTarget and an AdView, with close to dismiss the ad.
 */
package app.ad.contract

import app.ad.render.AdView

/**
 * 用于连接表达层和业务层,通过他可以关闭广告
 */
interface AdSession {
    fun tryAttach(context: AdTarget, adView: AdView): Boolean
    fun close()
}
