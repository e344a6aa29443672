// Stand-in for the ByteDance content SDK's screen helper: the screen size in dp and dp to px, from the display.
package app.draw.util;

import android.content.Context;
import android.content.res.Resources;

public final class UIUtils {
    public static float screenHeightDp;

    public static void updateScreenSize(Context context) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        screenHeightDp = res.getDisplayMetrics().heightPixels / res.getDisplayMetrics().density;
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }
}
