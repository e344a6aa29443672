/*
 * Holds the views of a detail screen built around a web view: a container frame, two side images,
 * a title, a progress bar and the content layout. It also holds an included HeaderBinding for the
 * header part of the layout.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebDetailBinding extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final HeaderBinding header;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Two ConstraintLayout arguments are received. The first is dropped, and the second is stored
     * as contentLayout. The header argument is the included layout's own binding, not a plain
     * view.
     */
    public WebDetailBinding(Object obj, View view, int i, FrameLayout frameLayout, HeaderBinding headerBinding, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, TextView textView, ConstraintLayout constraintLayout2, WebView webView, ProgressBar progressBar) {
        super(obj, view, i);
        this.container = frameLayout;
        this.header = headerBinding;
        this.imageLeft = imageView;
        this.imageRight = imageView2;
        this.titleView = textView;
        this.contentLayout = constraintLayout2;
        this.webView = webView;
        this.progressBar = progressBar;
    }
}
