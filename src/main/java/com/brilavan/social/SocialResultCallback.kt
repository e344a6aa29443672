package com.brilavan.social

interface SocialResultCallback {
    fun onResult(res: SocialResult?)
}
