/*
 * Common Gson-mapped error code and message fields that response classes inherit.
 */
package app.auth.wechat

import com.google.gson.annotations.SerializedName

open class BaseResponse constructor(@field:SerializedName("errcode") val errCode: Int? = 0,
    @field:SerializedName("errmsg") val errMsg: String? = "")
