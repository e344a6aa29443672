package wechat

import com.mc.cpyr.wxsdk.WXManager
import core.net.ApiResult
import util.text.TextDecoder

object WxDebugLogger : (ApiResult?) -> Unit {

    override fun invoke(result: ApiResult?) {
        WXManager.getLogger().d(TextDecoder.decode(byteArrayOf(), 16))
    }
}
