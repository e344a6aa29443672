// Stand-in for the ByteDance content SDK's context holder: holds the context its start sets.
package app.draw.util;

import android.content.Context;

public final class ContextHolder {
    public static Context context;
}
