/*
 * Ad source kinds; UNKNOWN is the only constant.
 */
package com.vellafen.api.biz.ad.entity.ad

enum class AdSource {
    UNKNOWN
}
