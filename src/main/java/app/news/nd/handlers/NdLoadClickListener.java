/*
 * Click handler that asks the activity's view model to load the activity's url into the web view
 * from its binding. The binding must be set before a click; otherwise a Kotlin
 * uninitialized-property exception is thrown.
 */
package app.news.nd.handlers;

import android.view.View;
import android.webkit.WebView;

import com.vellafen.apiimpl.news.ui.nd.NDActivity;

import app.binding.WebDetailBinding;

import app.decode.bytes.ByteStringDecoder;

import app.decode.text.TextDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class NdLoadClickListener implements View.OnClickListener
{
    public final NDActivity activity;

    @Override
    public final void onClick( View view )
    {
        NDActivity ndActivity = this.activity;
        NDActivity.Companion companion = NDActivity.Companion;
        Intrinsics.checkNotNullParameter(ndActivity, TextDecoder.decode(new byte[] {}, 89));
        WebViewModel viewModel = ndActivity.getViewModel();
        WebDetailBinding binding = ndActivity.binding;
        if ( binding == null )
        {
            Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[] {}, 180));
        }
        WebView webView = binding.webView;
        Intrinsics.checkNotNullExpressionValue(webView, TextDecoder.decode(new byte[] {}, 153));
        // The url field is read at click time, so the value the activity holds when the user
        // clicks is the one that gets loaded.
        viewModel.loadUrl(webView, ndActivity.url);
    }

    public NdLoadClickListener( NDActivity activity )
    {
        super();
        this.activity = activity;
    }
}
