package app.sdk.core.net.tnc.util;

import android.net.Uri;

/** Appends query parameters to a base URL; a null value is left out. */
public class UrlBuilder {
    private final Uri.Builder builder;

    public UrlBuilder(String base) {
        builder = Uri.parse(base).buildUpon();
    }

    public void addParam(String name, String value) {
        if (value != null) {
            builder.appendQueryParameter(name, value);
        }
    }

    public void addIntParam(String name, int value) {
        builder.appendQueryParameter(name, String.valueOf(value));
    }

    @Override
    public String toString() {
        return builder.build().toString();
    }
}
