/*
 * Observer that writes each emitted title string into the detail screen's title view. A null title
 * is ignored, leaving the previous text, and in that case the binding is not even checked.
 */
package app.news.nd.handlers;

import androidx.lifecycle.Observer;

import com.vellafen.apiimpl.news.ui.nd.NDActivity;

import app.binding.WebDetailBinding;

import app.decode.bytes.ByteStringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class NdTitleObserver implements Observer
{
    public final NDActivity activity;

    @Override
    public final void onChanged( Object value )
    {
        NDActivity ndActivity = this.activity;
        String title = (String) value;
        NDActivity.Companion companion = NDActivity.Companion;
        Intrinsics.checkNotNullParameter(ndActivity, ByteStringDecoder.decode(new byte[] {}, 92));
        if ( title != null )
        {
            WebDetailBinding binding = ndActivity.binding;
            if ( binding == null )
            {
                // This call always throws, so the title view is never written through a null
                // binding.
                Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[] {}, 241));
            }
            binding.titleView.setText((CharSequence) title);
        }
    }

    public NdTitleObserver( NDActivity activity )
    {
        super();
        this.activity = activity;
    }
}
