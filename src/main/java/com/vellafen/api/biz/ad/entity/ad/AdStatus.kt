/*
 * States of an ad; AdPFragment moves to its next step on CLOSE or ERROR.
 */
package com.vellafen.api.biz.ad.entity.ad

enum class AdStatus {
    NORMAL, LOAD_START, LOAD_END, LOAD_SUCCESS, CLICK, REWARD, CLOSE, ERROR
}
