// Stand-in for the ByteDance content SDK's context holder: holds the context its start sets.
package app.utils;

import android.content.Context;

public final class AppContextHolder {
    public static Context context;
}
