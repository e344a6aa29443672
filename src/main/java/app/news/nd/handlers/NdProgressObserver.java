/*
 * Observer that copies each emitted Integer into the detail screen's progress bar. The binding is
 * checked before the value, so a missing binding is reported ahead of a null progress.
 */
package app.news.nd.handlers;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.vellafen.apiimpl.news.ui.nd.NDActivity;

import app.binding.WebDetailBinding;

import app.decode.text.TextDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class NdProgressObserver implements Observer
{
    public final NDActivity activity;

    @Override
    public final void onChanged( Object value )
    {
        NDActivity ndActivity = this.activity;
        Integer progress = (Integer) value;
        NDActivity.Companion companion = NDActivity.Companion;
        Intrinsics.checkNotNullParameter(ndActivity, TextDecoder.decode(new byte[] {}, 220));
        WebDetailBinding binding = ndActivity.binding;
        if ( binding == null )
        {
            Intrinsics.throwUninitializedPropertyAccessException(TextDecoder.decode(new byte[] {}, 141));
        }
        ProgressBar progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progress, TextDecoder.decode(new byte[] {}, 151));
        // The Integer is auto-unboxed here. Null was already rejected by the check above.
        progressBar.setProgress(progress);
    }

    public NdProgressObserver( NDActivity activity )
    {
        super();
        this.activity = activity;
    }
}
