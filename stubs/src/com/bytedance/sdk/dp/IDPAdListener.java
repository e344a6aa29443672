// Stand-in for the ByteDance content SDK's ad play events, each empty unless the app overrides it.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPAdListener {
    public void onDPAdPlayStart(Map<String, Object> map) {}
    public void onDPAdPlayPause(Map<String, Object> map) {}
    public void onDPAdPlayContinue(Map<String, Object> map) {}
    public void onDPAdPlayComplete(Map<String, Object> map) {}
}
