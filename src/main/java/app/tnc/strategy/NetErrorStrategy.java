package app.tnc.strategy;

import java.util.HashMap;
import java.util.Map;

import app.tnc.api.FocusListener;
import app.tnc.config.ConfigSettings;

/** Counts timeouts and error answers, by path and IP, until they ask for a refresh of the domain config. */
public class NetErrorStrategy {
    public final ConfigSettings environment;
    public FocusListener listener;
    public int reqToCnt;
    public Map<String, Integer> reqToApiMap = new HashMap<>();
    public Map<String, Integer> reqToIpMap = new HashMap<>();
    public int reqErrCnt;
    public Map<String, Integer> reqErrApiMap = new HashMap<>();
    public Map<String, Integer> reqErrIpMap = new HashMap<>();
    public boolean hasSuccess;

    public NetErrorStrategy(ConfigSettings environment) {
        this.environment = environment;
    }

    public void reset() {
        reqToCnt = 0;
        reqToApiMap.clear();
        reqToIpMap.clear();
        reqErrCnt = 0;
        reqErrApiMap.clear();
        reqErrIpMap.clear();
    }

    public void triggerRefresh() {
        reset();
        if (listener != null) {
            listener.onFocus(false);
        }
    }
}
