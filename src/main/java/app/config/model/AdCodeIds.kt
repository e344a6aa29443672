/*
 * Gson-mapped holder for ad code ids by placement, plus the SDK app id; every field is private and
 * starts as an empty string.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

class AdCodeIds
{
    @SerializedName("interstitialCodeId") private var interstitialCodeId = ""
    @SerializedName("preAdCodeId") private var preAdCodeId = ""
    @SerializedName("excitingAdCodeId") private var excitingAdCodeId = ""
    @SerializedName("bannerCodeId") private var bannerCodeId = ""
    @SerializedName("minAdCodeId") private var minAdCodeId = ""
    @SerializedName("sdkAppid") private var sdkAppId = ""
}
