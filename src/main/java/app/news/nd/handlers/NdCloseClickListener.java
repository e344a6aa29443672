/*
 * Click handler that closes the detail activity it holds by calling finish on it. A Kotlin null
 * check on the activity runs first, so a null activity throws there instead of in finish.
 */
package app.news.nd.handlers;

import android.app.Activity;
import android.view.View;

import com.vellafen.apiimpl.news.ui.nd.NDActivity;

import app.decode.text.TextDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class NdCloseClickListener implements View.OnClickListener
{
    public final NDActivity activity;

    @Override
    public final void onClick( View view )
    {
        Activity ndActivity = this.activity;
        NDActivity.Companion companion = NDActivity.Companion;
        Intrinsics.checkNotNullParameter(ndActivity, TextDecoder.decode(new byte[] {}, 152));
        ndActivity.finish();
    }

    public NdCloseClickListener( NDActivity activity )
    {
        super();
        this.activity = activity;
    }
}
