/*
 * Adapts the WeChat payment wrapper to the shared pay-agent base class. init loads fee data from
 * this agent's fee file. Only if that succeeds does it start WeChatPayApi, whose successful start
 * is forwarded to the base class's onInitFinish. pay fills in a missing description from the fee
 * table and rejects requests it still cannot describe. It then hands the order to WeChatPayApi and
 * converts that API's result codes into the pay-result codes passed to onPayFinish.
 */
package com.brilavan.pay.agents;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.brilavan.pay.manager.BasePayAgent;
import com.brilavan.pay.manager.FeeInfo;
import com.brilavan.pay.manager.PayParams;
import com.brilavan.pay.wechat.WeChatPayApi;
import com.brilavan.pay.wechat.WeChatPayResult;

public class WeChatAgent extends BasePayAgent {

    public static final String PAYFILE = "feedata_wx.xml";
    public static final int PAYATTR = 2;
    public static final int PAYTYPE = 11;

    public boolean initialized = false;
    public String TAG = "WeChatAgent";

    @Override
    public boolean init(Context context) {
        // Repeated calls return at once, so the fee file is read and the SDK started at most once
        // per agent.
        if (initialized) return true;
        boolean bRet = initFeeInfo(context);
        if (bRet) {
            WeChatPayApi.getInstance().init(context, new WeChatPayApi.WeChatPayInitCallback() {
                @Override
                public void onInitFinish() {
                    WeChatAgent.this.onInitFinish();
                }
            });
        }
        initialized = true;
        return true;
    }

    @Override
    public void pay(Activity activity, final PayParams params) {
        // When the agent is not ready, the payment finishes immediately with result -2 and the SDK
        // is never called.
        if (!isInited()) {
            params.setPayResult(-2);
            onPayFinish(params);
            return;
        }

        int payId = params.getPayId();
        int price = params.getPayPrice();
        String desc = params.getPayDesc();
        String userdata = params.getUserdata();

        // An empty description is replaced by the fee item configured for this payId and written
        // back into params, so onPayFinish sees it too.
        if (desc == null || desc.length() <= 0) {
            FeeInfo.FeeItem item = mFeeInfo.getFeeItem(payId);
            if (item != null) {
                desc = item.getDesc();
                params.setPayDesc(desc);
            }
        }

        // If the description is still empty after the lookup, for example when payId has no fee
        // item, the payment ends with -3.
        if (desc == null || desc.length() <= 0) {
            params.setPayResult(-3);
            onPayFinish(params);
            return;
        }

        WeChatPayApi.WeChatPayCallback callback = new WeChatPayApi.WeChatPayCallback() {
            @Override
            public void onResult(WeChatPayResult result) {

                Log.i(TAG, "onResult" + result.getDesc() + "-" + result.getReason());

                params.setReason(result.getReason());
                params.setReasonCode(result.getReasonCode());

                // The API's codes are mapped to agent codes, so a retCode of 1 (success) becomes
                // payResult 0. Any other retCode leaves payResult unchanged.
                if (result.getRetCode() == 1) {
                    // 支付成功
                    params.setPayResult(0);
                } else if (result.getRetCode() == 0) {
                    // 支付失败
                    params.setPayResult(1);
                } else if (result.getRetCode() == 2) {
                    // 支付取消
                    params.setPayResult(2);
                }

                Log.i(TAG, "onResult" + params.getPayResult() + "-" + params.getPayTimes());
                onPayFinish(params);
            }
        };

        WeChatPayApi.getInstance().pay(price, desc, userdata, params.getTradeId(), callback);
    }

    @Override
    public String getFeeInfoFileName() {
        return PAYFILE;
    }

    @Override
    public int getPayAttribute() {
        return PAYATTR;
    }

    @Override
    public int getPayType() {
        return PAYTYPE;
    }

}
