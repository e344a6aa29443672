// Stand-in for the ByteDance content SDK's APM parameters and headers: hold what is set.
package ext.dp.sdk.impl.core.util;

import java.util.HashMap;
import java.util.Map;

public final class MonitorConfig {
    public static final Map<String, String> commonParams = new HashMap<>();
    public static final Map<String, String> commonHeaders = new HashMap<>();
}
