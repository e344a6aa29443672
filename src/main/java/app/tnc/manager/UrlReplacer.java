/*
 * Rewrites the host of http and https request URLs according to the host replacement map of the
 * current config. replaceHost returns the URL unchanged when there is no config, the URL is empty
 * or targets the config endpoint, the scheme or host cannot be read, the host has no non-empty
 * mapping, or the replacement host has failed at least three times. TncConfigRefreshManager clears
 * hostErrorCounts after each successful refresh.
 */
package app.tnc.manager;

import android.text.TextUtils;

import app.sdk.core.net.tnc.common.TncHelper;
import app.tnc.model.ConfigResult;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class UrlReplacer {

    /**
     * Keyed by replacement host, not original host; a count of 3 or more disables that
     * replacement.
     */
    public Map<String, Integer> hostErrorCounts = new HashMap<>();

    public String replaceHost(String url, ConfigResult config) {
        TncHelper.log("TNCReplaceManager", "filterUrl", "", url, "");
        if (config == null || TextUtils.isEmpty(url) || url.contains("/get_domains/v4")) {
            TncHelper.log("TNCReplaceManager", "filterUrl", "TNC host ignore", "", "");
            return url;
        }

        // url match rule
        String schema = null;
        String originHost = null;
        try {
            // A malformed URL leaves schema null, so the scheme check below returns the URL
            // unchanged.
            URL urlObj = new URL(url);
            schema = urlObj.getProtocol();
            originHost = urlObj.getHost();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        // 判断 schema
        if (TextUtils.isEmpty(schema) || (!"http".equals(schema) && !"https".equals(schema))) {
            TncHelper.log("TNCReplaceManager", "filterUrl", "", "", "");
            return url;
        }

        if (TextUtils.isEmpty(originHost)) {
            TncHelper.log("TNCReplaceManager", "filterUrl", "", "", "");
            return url;
        }

        // 判断 host
        Map<String, String> habMap = config.hostReplaceMap;
        if (habMap == null || !habMap.containsKey(originHost)) {
            TncHelper.log("TNCReplaceManager", "filterUrl", "TNC host not match 1", "", "");
            return url;
        }
        // 判断边缘节点是否符合替换条件
        String targetHost = habMap.get(originHost);
        if (TextUtils.isEmpty(targetHost)) {
            TncHelper.log("TNCReplaceManager", "filterUrl", "TNC host not match 2", "", "");
            return url;
        }

        // 判断边缘节点替换失败次数是否达到 3 次
        String replaceHost = config.hostReplaceMap.get(originHost);
        boolean numberOfFailuresOverLimit = hostErrorCounts.get(replaceHost) != null &&
                hostErrorCounts.get(replaceHost) >= 3;
        if (numberOfFailuresOverLimit) {
            TncHelper.log("TNCReplaceManager", "filterUrl", "TNC host number of failures over limit", "", "");
            return url;
        }

        TncHelper.log("TNCReplaceManager", "filterUrl", "match, origin:", url, "");
        StringBuilder originUrl = new StringBuilder();
        originUrl.append(schema);
        originUrl.append("://");
        originUrl.append(originHost);
        String targetUrl = originUrl.toString().replace(originUrl, schema + "://" + targetHost);
        if (url.startsWith(originUrl.toString())) {
            url = url.replaceFirst(originUrl.toString(), targetUrl);
        }

        TncHelper.log("TNCReplaceManager", "filterUrl", "match, target:", url, "");
        return url;
    }
}
