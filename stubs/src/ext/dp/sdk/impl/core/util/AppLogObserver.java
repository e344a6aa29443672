// Stand-in for the ByteDance content SDK's observer of AppLog's device data, which the AppLog stand-in never sends.
package ext.dp.sdk.impl.core.util;

import com.bytedance.applog.IDataObserver;

public class AppLogObserver implements IDataObserver {
}
