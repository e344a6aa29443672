/*
 * Observer that toggles the detail screen's progress bar from a Boolean. True makes the bar
 * VISIBLE (0) and false makes it GONE (8), so the bar frees its layout space while hidden. The
 * activity's binding must be set before any value arrives.
 */
package app.news.nd.handlers;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.vellafen.apiimpl.news.ui.nd.NDActivity;

import app.binding.WebDetailBinding;

import app.decode.bytes.ByteStringDecoder;

import app.decode.text.TextDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class NdErrorObserver implements Observer
{
    public final NDActivity activity;

    @Override
    public final void onChanged( Object value )
    {
        NDActivity ndActivity = this.activity;
        Boolean visible = (Boolean) value;
        NDActivity.Companion companion = NDActivity.Companion;
        Intrinsics.checkNotNullParameter(ndActivity, ByteStringDecoder.decode(new byte[] {}, 33));
        // A null value throws here, before the comparison below unboxes it.
        Intrinsics.checkNotNullExpressionValue(visible, TextDecoder.decode(new byte[] {}, 30));
        if ( visible == true )
        {
            WebDetailBinding binding = ndActivity.binding;
            if ( binding == null )
            {
                // This call always throws, so the progress bar line below is never reached with a
                // null binding.
                Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[] {}, 142));
            }
            ProgressBar progressBar = binding.progressBar;
            progressBar.setVisibility(0);
        }
        else
        {
            WebDetailBinding binding = ndActivity.binding;
            if ( binding == null )
            {
                Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[] {}, 147));
            }
            ProgressBar progressBar = binding.progressBar;
            // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
            progressBar.setVisibility(8);
        }
    }

    public NdErrorObserver( NDActivity activity )
    {
        super();
        this.activity = activity;
    }
}
