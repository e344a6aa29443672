package app.ads.request

data class RewardAdRequest(val adName: String, val scene: String)
