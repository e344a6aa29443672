// Stand-in for the ByteDance content SDK's image loader: a request for a URL, loaded through Glide.
package com.bytedance.sdk.dp.proguard.bg;

import android.content.Context;

import app.image.ImageRequest;

public final class s_2 {
    private final Context context;

    private s_2(Context context) {
        this.context = context;
    }

    public static s_2 a(Context context) {
        return new s_2(context);
    }

    public ImageRequest b(String url) {
        return new ImageRequest(context, url);
    }
}
