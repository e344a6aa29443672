package app.auth.wechat

open class BaseResponse constructor(@field:e.r.c.r.b("errcode") val errCode: Int? = 0,
    @field:e.r.c.r.b("errmsg") val errMsg: String? = "")
