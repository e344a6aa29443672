// Stand-in for the ByteDance content SDK's image request: it hands the load on to Glide.
package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;

public class ImageRequest {
    public final Data data = new Data();
    private final Context context;
    private final String url;
    private boolean centerCrop;
    private int placeholder;

    public ImageRequest(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public ImageRequest centerCrop() {
        centerCrop = true;
        return this;
    }

    public ImageRequest placeholder(int resId) {
        placeholder = resId;
        return this;
    }

    public void into(ImageView view, Object callback) {
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        if (centerCrop) {
            request = request.centerCrop();
        }
        if (placeholder != 0) {
            request = request.placeholder(placeholder);
        }
        if (data.width > 0 && data.height > 0) {
            request = request.override(data.width, data.height);
        }
        request.into(view);
    }

    public static class Data {
        public int width;
        public int height;

        public void resize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
