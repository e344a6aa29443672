package app.sdk.core.net.tnc.common;

import android.os.Build;

public class InfoProvider {
    /** The device model, sent with the domain config request. */
    public static String getInfo() {
        return Build.MODEL;
    }
}
