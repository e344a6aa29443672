// Stand-in for the ByteDance content SDK's global settings: holds what is set.
package ext.dp.sdk.impl.core.entry;

import com.bytedance.sdk.dp.DPSdkConfig;

public final class SdkGlobalConfig {
    public static String hostAid = "";
    public static boolean useAppLog;
    public static DPSdkConfig.InitListener initListener;
}
