// Stand-in for the ByteDance APM start-up (not rebuilt): it reports nowhere.
package ext.apm.init;

import android.content.Context;

import java.util.Map;

public final class ApmHelper {
    public static void init(Context context, String aid, long versionCode, String versionName,
            Map<String, String> params, Map<String, String> headers) {
    }
}
