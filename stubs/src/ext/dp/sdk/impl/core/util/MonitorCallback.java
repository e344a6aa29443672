// Stand-in for the ByteDance content SDK's APM monitor callback, which the monitor stand-in never calls.
package ext.dp.sdk.impl.core.util;

import com.bytedance.framwork.core.apm.SDKMonitorUtils;

public class MonitorCallback implements SDKMonitorUtils.Callback {
}
