/*
 * Drives a WeChat in-app payment from start to finish. init marks the class ready once the shared
 * WeChatApi reports success. pay checks readiness, stores the callback and a fresh result, and
 * starts a PrepayOrderTask. That task posts a signed unified-order XML request on a background
 * thread, then returns to the UI thread and either sends a signed PayReq through sendPayRequest or
 * reports failure. onResp_Pay turns the BaseResp it receives into a retCode and reason on that
 * same stored result. All this state lives in one shared instance, so each pay call replaces what
 * the previous one left.
 */
package com.brilavan.pay.wechat;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.brilavan.core.common.net.HttpClient;
import com.brilavan.core.common.net.HttpResponse;
import com.brilavan.core.common.utils.CommonUtils;
import com.brilavan.core.common.utils.MD5Util;
import com.brilavan.core.common.utils.ThreadUtil;
import com.brilavan.core.kinetic.api.CoreManager;
import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.social.wechat.WeChatApi;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class WeChatPayApi {
    public static WeChatPayApi instance;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards, so
     * result, callback and outTradeNo carry over between payments.
     */
    public static WeChatPayApi getInstance() {
        if (instance == null) {
            instance = new WeChatPayApi();
        }
        return instance;
    }

    public WeChatPayResult result = null;
    public WeChatPayCallback callback = null;

    public boolean initialized = false;

    /**
     * initialized is set only when WeChatApi reports success, and initCallback fires only then. A
     * false report, or a Throwable that is logged, leaves the flag false and gives the caller no
     * signal at all.
     */
    public void init(Context context, final WeChatPayInitCallback initCallback) {
        try {
            WeChatApi.getInstance().init(context, new WeChatApi.InitCallback() {
                @Override
                public void onInitFinish(boolean b) {
                    if (b) {
                        initialized = true;
                        if (initCallback != null) {
                            initCallback.onInitFinish();
                        }
                    }
                }
            });
        } catch (Throwable e) {
            Log.e("pay-wechat", "WeChat init failed", e);
        }
    }

    /**
     * Any failed precheck is reported through a separate local result with retCode 0, and
     * this.callback and this.result are left untouched. outTradeNo is assigned before the checks,
     * so it keeps tradeId even when the payment is rejected.
     */
    @SuppressLint("NewApi")
    public void pay(int price, String desc, String userdata, String tradeId, WeChatPayCallback callback) {
        WeChatPayActivityHandler.mWeChatPayActivityHandlerCallback = null;

        boolean ok = true;
        WeChatPayResult _result = new WeChatPayResult();
        _result.setRetCode(0);

        outTradeNo = tradeId;

        if (!initialized) {
            ok = false;
            _result.setReason("微信支付失败，尚未初始化完成，请稍后再试！");
        } else if (!WeChatApi.getInstance().isWXAppInstalled()) {
            ok = false;
            _result.setReason("微信尚未安装，无法支付！");
        } else if (!WeChatApi.getInstance().isWXAppSupportAPI()) {
            ok = false;
            _result.setReason("微信版本过低，无法支付，请升级微信版本！");
        }

        if (!ok) {
            if (callback != null) {
                callback.onResult(_result);
            }
            return;
        }

        this.callback = callback;
        this.result = new WeChatPayResult();
        this.result.setPrice(price);
        this.result.setDesc(desc);
        this.result.setUserdata(userdata);

        // The constructor itself starts the dialog and the network thread, so the object is
        // created only for that side effect.
        new PrepayOrderTask();
    }

    /**
     * errCode 0 gives retCode 1, -1 gives 0, and -2 gives 2. Any other code leaves retCode and
     * reason as they were but still invokes the callback. Nothing happens at all if pay never
     * reached the prepay stage.
     */
    public void onResp_Pay(BaseResp resp) {
        if (result == null) return;

        if (resp.errCode == 0) {
            result.setRetCode(1);
            result.setReason("微信支付成功");
        } else if (resp.errCode == -1) {
            result.setRetCode(0);
            result.setReason("微信支付失败");
        } else if (resp.errCode == -2) {
            result.setRetCode(2);
            result.setReason("微信支付取消");
        }

        if (callback != null) {
            callback.onResult(result);
        }
    }

    public interface WeChatPayCallback {
        void onResult(WeChatPayResult result);
    }

    public interface WeChatPayInitCallback {
        void onInitFinish();
    }

    /**
     * Reads prepay_id from the unified-order reply and builds the client request from it, with a
     * timestamp in whole seconds. For example, a prepay_id of "wx123" becomes the package value
     * "prepay_id=wx123".
     */
    public final void sendPayRequest(String xmlResult) {

        Map xmlMap = CommonUtils.xml2Map(xmlResult);

        PayReq req = new PayReq();
        req.appId = WeChatApi.APP_ID;
        req.partnerId = WeChatApi.MCH_ID;
        req.prepayId = (String) xmlMap.get("prepay_id");
        req.packageValue = "prepay_id=" + (String) xmlMap.get("prepay_id");
        req.nonceStr = generateNonceStr();
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);

        result.setPrepayId(req.prepayId);

        // The keys are inserted in alphabetical order, and LinkedHashMap keeps that order in the
        // string being signed.
        Map<String, String> signParams = new LinkedHashMap<String, String>();
        signParams.put("appid", req.appId);
        signParams.put("noncestr", req.nonceStr);
        signParams.put("package", req.packageValue);
        signParams.put("partnerid", req.partnerId);
        signParams.put("prepayid", req.prepayId);
        signParams.put("timestamp", req.timeStamp);

        // The client request uses the lowercase MD5 from makeSign, while the unified order uses
        // the uppercase variant.
        req.sign = makeSign(signParams);
        Log.d("pay-wechat", signParams.toString());

        WeChatApi.getInstance().getIWXAPI().sendReq(req);
    }

    /**
     * The parameter names are added alphabetically so that makeSignUpperCase signs them in that
     * order. Concatenating with "" turns a null description into the text "null". Any exception is
     * logged and makes the method return null.
     */
    public final String buildUnifiedOrderXml() {
        try {

            Map<String, String> signParams = new LinkedHashMap<String, String>();
            signParams.put("appid", WeChatApi.APP_ID);
            signParams.put("attach", buildAttach(result.getUserdata()));
            signParams.put("body", "" + result.getDesc());
            signParams.put("mch_id", WeChatApi.MCH_ID);
            signParams.put("nonce_str", generateNonceStr());
            signParams.put("notify_url", WeChatApi.NOTIFYURL);
            signParams.put("out_trade_no", outTradeNo);
            signParams.put("spbill_create_ip", "127.0.0.1");
            signParams.put("total_fee", "" + result.getPrice());
            signParams.put("trade_type", "APP");

            // The signature is computed before "sign" is put into the map, so the signature never
            // covers itself.
            String xmlstring = makeSignUpperCase(signParams);
            signParams.put("sign", xmlstring);

            String unifiedOrderXml = CommonUtils.toXml(signParams);
            return unifiedOrderXml;

        } catch (Exception e) {
            Log.d("pay-wechat", "genProductArgs fail, ex = " + e.getMessage());
            return null;
        }
    }

    public String outTradeNo = "";

    /**
     * Packs prjid, the current outTradeNo and the caller's userdata into JSON text sent as the
     * order's attach field. With org.json, a null userdata drops that key instead of storing a
     * null.
     */
    public final String buildAttach(String userdata) {
        JSONObject jsonobj = new JSONObject();
        try {
            jsonobj.put("prjid", Utils.get_prjid());

            jsonobj.put("tradeId", outTradeNo);
            jsonobj.put("userdata", userdata);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println("pay-wechat getAttach = " + jsonobj.toString());
        return jsonobj.toString();
    }

    /**
     * Builds "k1=v1&k2=v2&...&key=<API_KEY>" in map order, MD5-hashes it and upper-cases the hex.
     * For example, {appid=A, body=B} signs "appid=A&body=B&key=<API_KEY>".
     */
    public final String makeSignUpperCase(Map<String, String> signParams) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : signParams.entrySet()) {
            String k = entry.getKey();
            String v = entry.getValue();
            sb.append(k).append('=').append(v).append('&');
        }
        sb.append("key=").append(WeChatApi.API_KEY);
        String source = sb.toString();

        String sign = MD5Util.MD5Encode(source).toUpperCase();

        Log.d("pay-wechat", sign);

        return sign;
    }

    /**
     * Builds the same "k=v&...&key=<API_KEY>" string as makeSignUpperCase but returns the MD5 hex
     * without changing its case.
     */
    public final String makeSign(Map<String, String> signParams) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : signParams.entrySet()) {
            String k = entry.getKey();
            String v = entry.getValue();
            sb.append(k).append('=').append(v).append('&');
        }
        sb.append("key=").append(WeChatApi.API_KEY);
        String source = sb.toString();

        String sign = MD5Util.MD5Encode(source);

        Log.d("pay-wechat", sign);

        return sign;
    }

    /**
     * Joins 14 digits of local time, the last three millisecond digits of the epoch time, and four
     * digits taken from a random number, giving a 21-character nonce.
     */
    public final String generateNonceStr() {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        long now = System.currentTimeMillis();
        String timestamp = String.valueOf(now);
        Date date = new Date(now);
        String nonceStr = (simpleDateFormat.format(date)) + timestamp.substring(timestamp.length() - 3, timestamp.length());

        // unsigned value of a random int, zero-padded to at least four digits
        long randomNum = new Random().nextInt() & 0xffffffffL;
        String randomStr = String.format("%04d", Long.valueOf(randomNum));
        // Takes the leading four digits of the random value, so 7 gives "0007" and 3000000000
        // gives "3000".
        nonceStr += randomStr.substring(0, 4);

        return nonceStr;
    }

    public class PrepayOrderTask {

        public ProgressDialog progressDialog;

        public PrepayOrderTask() {
            // Schedules the progress dialog on the UI thread, which the dialog requires, before
            // the network thread starts.
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog = ProgressDialog.show(
                            CoreManager.getInstance().getContext(),
                            "提示", "正在获取预支付订单..."
                    );
                }
            });

            // The HTTP post runs off the UI thread. The reply is then handed back to the UI thread
            // so the dialog and the callback run there.
            new Thread() {
                @Override
                public void run() {
                    final String xmlResult = postUnifiedOrder();

                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }

                            Map xmlMap = CommonUtils.xml2Map(xmlResult);
                            // A missing or non-SUCCESS return_code, including a null reply, falls
                            // through to the failure branch with retCode 0.
                            if ("SUCCESS".equalsIgnoreCase((String) xmlMap.get("return_code"))) {
                                sendPayRequest(xmlResult);
                            } else {
                                result.setRetCode(0);
                                result.setReason("支付失败，获取订单信息失败，请稍后再试");
                                if (callback != null) {
                                    callback.onResult(result);
                                }
                            }
                        }
                    });
                }
            }.start();
        }

        /**
         * Runs on the worker thread. It posts the unified-order XML to the payment endpoint and
         * returns the raw response body for the UI-thread code to parse.
         */
        public String postUnifiedOrder() {
            String xml = buildUnifiedOrderXml();
            Log.d("pay-wechat", xml);

            String url = "https://api.mch.weixin.qq.com/pay/unifiedorder";
            HttpResponse httpResponse = new HttpClient().post(url, xml);
            Log.d("pay-wechat", httpResponse.getBody());
            return httpResponse.getBody();
        }
    }

}
