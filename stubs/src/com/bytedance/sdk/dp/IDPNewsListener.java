// Stand-in for the ByteDance content SDK's news page events, each empty unless the app overrides it.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPNewsListener {
    public void onDPNewsDetailEnter(Map<String, Object> map) {}
    public void onDPNewsDetailExit(Map<String, Object> map) {}
    public void onDPNewsItemClick(Map<String, Object> map) {}
    public void onDPRefreshFinish() {}
    public void onDPVideoPlay(Map<String, Object> map) {}
}
