package app.ad.state

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告返回结构
 */
data class AdResult<T>(val value: T?, val status: AdStatus, val key: String) {

}
