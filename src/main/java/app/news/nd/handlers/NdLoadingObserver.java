/*
 * Observer that drives the header's loading view from a Boolean that means "loaded". False makes
 * the loading view VISIBLE (0) and true makes it GONE (8), the opposite sense to the progress-bar
 * observer. A binding that is not yet set throws a Kotlin uninitialized-property exception in both
 * branches.
 */
package app.news.nd.handlers;

import androidx.lifecycle.Observer;

import com.vellafen.apiimpl.news.ui.nd.NDActivity;

import app.binding.WebDetailBinding;

import app.decode.bytes.ByteStringDecoder;

import app.decode.text.TextDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class NdLoadingObserver implements Observer
{
    public final NDActivity activity;

    @Override
    public final void onChanged( Object value )
    {
        NDActivity ndActivity = this.activity;
        Boolean loaded = (Boolean) value;
        NDActivity.Companion companion = NDActivity.Companion;
        Intrinsics.checkNotNullParameter(ndActivity, TextDecoder.decode(new byte[] {}, 160));
        // A null value throws here, so the unboxing comparison below never sees null.
        Intrinsics.checkNotNullExpressionValue(loaded, ByteStringDecoder.decode(new byte[] {}, 142));
        if ( loaded == false )
        {
            WebDetailBinding binding = ndActivity.binding;
            if ( binding == null )
            {
                Intrinsics.throwUninitializedPropertyAccessException(TextDecoder.decode(new byte[] {}, 146));
            }
            // Shown while loading is not finished.
            binding.header.loadingView.setVisibility(0);
        }
        else
        {
            WebDetailBinding binding = ndActivity.binding;
            if ( binding == null )
            {
                Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[] {}, 54));
            }
            binding.header.loadingView.setVisibility(8);
        }
    }

    public NdLoadingObserver( NDActivity activity )
    {
        super();
        this.activity = activity;
    }
}
