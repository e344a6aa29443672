/*
 * Receives callbacks from the WeChat SDK, ignores incoming requests, and forwards only pay
 * responses to the WeChatPayApi singleton, which completes the pending payment.
 */
package com.brilavan.pay.wechat;

import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WeChatPayEventHandler implements IWXAPIEventHandler {

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // 5 is the pay response type
        if (resp.getType() == 5) {
            Log.i("WeChatPayEventHandler", resp.errCode + ":" + resp.errStr);
            WeChatPayApi.getInstance().onResp_Pay(resp);
        }
    }

}
