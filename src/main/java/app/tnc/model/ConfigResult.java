package app.tnc.model;

import java.util.Map;

/** The domain config: which checks run, the error thresholds that ask for a refresh, and the host replacements. */
public class ConfigResult {
    public boolean enableLocal = true;
    public boolean enableProbe = true;
    public int reqToCnt = 3;
    public int reqToApiCnt = 1;
    public int reqToIpCnt = 1;
    public int reqErrCnt = 3;
    public int reqErrApiCnt = 1;
    public int reqErrIpCnt = 1;
    public Map<String, String> hostReplaceMap;

    @Override
    public String toString() {
        return "ConfigResult{local=" + enableLocal + ", probe=" + enableProbe + ", hosts=" + hostReplaceMap + "}";
    }
}
