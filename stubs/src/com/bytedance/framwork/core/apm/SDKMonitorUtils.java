// Stand-in for the ByteDance APM monitor SDK (not rebuilt): it keeps the addresses and header it is given and
// reports nowhere.
package com.bytedance.framwork.core.apm;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SDKMonitorUtils {
    public interface Callback {
    }

    public static final Map<String, List<String>> configUrls = new HashMap<>();
    public static final Map<String, List<String>> reportUrls = new HashMap<>();
    public static final Map<String, JSONObject> headers = new HashMap<>();

    public static void setConfigUrl(String aid, List<String> urls) {
        configUrls.put(aid, urls);
    }

    public static void setDefaultReportUrl(String aid, List<String> urls) {
        reportUrls.put(aid, urls);
    }

    public static void initMonitor(Context context, String aid, JSONObject header, boolean debug, Callback callback) {
        headers.put(aid, header);
    }
}
