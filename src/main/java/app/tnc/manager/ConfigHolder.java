package app.tnc.manager;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

import app.tnc.config.ConfigSettings;
import app.tnc.model.ConfigResult;

/** Holds the current domain config and parses one from its JSON. */
public class ConfigHolder {
    public final ConfigSettings environment;
    public ConfigResult config;

    public ConfigHolder(ConfigSettings environment) {
        this.environment = environment;
    }

    public ConfigResult parseConfig(JSONObject json) {
        if (json == null) {
            return null;
        }
        ConfigResult result = new ConfigResult();
        result.enableLocal = json.optInt("enable_local", result.enableLocal ? 1 : 0) > 0;
        result.enableProbe = json.optInt("enable_probe", result.enableProbe ? 1 : 0) > 0;
        result.reqToCnt = json.optInt("req_to_cnt", result.reqToCnt);
        result.reqToApiCnt = json.optInt("req_to_api_cnt", result.reqToApiCnt);
        result.reqToIpCnt = json.optInt("req_to_ip_cnt", result.reqToIpCnt);
        result.reqErrCnt = json.optInt("req_err_cnt", result.reqErrCnt);
        result.reqErrApiCnt = json.optInt("req_err_api_cnt", result.reqErrApiCnt);
        result.reqErrIpCnt = json.optInt("req_err_ip_cnt", result.reqErrIpCnt);
        JSONObject hosts = json.optJSONObject("host_replace_map");
        if (hosts != null) {
            result.hostReplaceMap = new HashMap<>();
            Iterator<String> keys = hosts.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                result.hostReplaceMap.put(key, hosts.optString(key));
            }
        }
        return result;
    }
}
