/*
 * Success callback for the user-info upload; it ignores the result and writes a fixed debug line.
 */
package wechat

import com.mc.cpyr.wxsdk.WXManager
import app.core.data.ApiResult
import util.text.TextDecoder

object WxDebugLogger : (ApiResult?) -> Unit {

    override fun invoke(result: ApiResult?) {
        WXManager.logger.debug(TextDecoder.decode(byteArrayOf(), 16))
    }
}
