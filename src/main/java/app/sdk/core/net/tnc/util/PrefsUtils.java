package app.sdk.core.net.tnc.util;

import app.tnc.util.PrefsNames;

public class PrefsUtils {
    public static String getPrefsName(String suffix) {
        return PrefsNames.getName(suffix);
    }
}
