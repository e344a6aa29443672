// Stand-in for the ByteDance content SDK's component registry (an SDK, not rebuilt): it registers nothing.
package ext.dp.sdk.impl.core.util;

public class SdkComponents {
}
