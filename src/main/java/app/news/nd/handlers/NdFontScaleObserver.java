/*
 * Observer that sets the detail web view's text zoom whenever a resource is emitted. The zoom
 * comes from the global font level in FontScaleManager, not from the emitted value. For example,
 * level 2 gives 140 and level 3 gives 100. The activity's binding must be set first, or a Kotlin
 * uninitialized-property exception is thrown.
 */
package app.news.nd.handlers;

import android.webkit.WebView;

import androidx.appcompat.widget.fontscale.FontScaleManager;
import androidx.lifecycle.Observer;

import com.vellafen.apiimpl.news.ui.nd.NDActivity;

import app.binding.WebDetailBinding;

import app.clean.model.Resource;

import app.decode.bytes.ByteStringDecoder;

import app.decode.text.TextDecoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class NdFontScaleObserver implements Observer
{
    public final NDActivity activity;

    @Override
    public final void onChanged( Object value )
    {
        NDActivity ndActivity = this.activity;
        Resource resource = (Resource) value;
        NDActivity.Companion companion = NDActivity.Companion;
        Intrinsics.checkNotNullParameter(ndActivity, ByteStringDecoder.decode(new byte[] {}, 194));
        // The level is read on each emission, so a font change elsewhere takes effect on the next
        // emission.
        int fontLevel = FontScaleManager.getInstance().getFontLevel();
        WebViewModel viewModel = ndActivity.getViewModel();
        WebDetailBinding binding = ndActivity.binding;
        if ( binding == null )
        {
            Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[] {}, 6));
        }
        WebView webView = binding.webView;
        Intrinsics.checkNotNullExpressionValue(webView, TextDecoder.decode(new byte[] {}, 148));
        // A null view model throws NullPointerException here, before the web view is touched.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(webView, ByteStringDecoder.decode(new byte[] {}, 32));
        // Font level 1 -> 120%, 2 -> 140%, anything else -> 100%
        webView.getSettings().setTextZoom(fontLevel != 1 ? fontLevel != 2 ? 100 : 140 : 120);
    }

    public NdFontScaleObserver( NDActivity activity )
    {
        super();
        this.activity = activity;
    }
}
