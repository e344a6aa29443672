// Stand-in for the ByteDance content SDK's draw-video page parameters: holds what is set.
package com.bytedance.sdk.dp;

public class DPWidgetDrawParams {
    public int mBottomOffset;
}
