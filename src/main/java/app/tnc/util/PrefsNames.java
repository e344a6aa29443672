package app.tnc.util;

import android.text.TextUtils;

/** The preference file of the domain config, one per process suffix. */
public class PrefsNames {
    public static String getName(String suffix) {
        return TextUtils.isEmpty(suffix) ? "tnc_config" : "tnc_config_" + suffix;
    }
}
