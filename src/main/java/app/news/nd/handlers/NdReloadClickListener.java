/*
 * Click handler that delegates to the activity's goBackOrFinish. Any navigation logic lives in
 * that method, and this class only runs a Kotlin null check on the activity first.
 */
package app.news.nd.handlers;

import android.view.View;

import com.vellafen.apiimpl.news.ui.nd.NDActivity;

import app.decode.text.TextDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class NdReloadClickListener implements View.OnClickListener
{
    public final NDActivity activity;

    @Override
    public final void onClick( View view )
    {
        NDActivity ndActivity = this.activity;
        NDActivity.Companion companion = NDActivity.Companion;
        Intrinsics.checkNotNullParameter(ndActivity, TextDecoder.decode(new byte[] {}, 249));
        ndActivity.goBackOrFinish();
    }

    public NdReloadClickListener( NDActivity activity )
    {
        super();
        this.activity = activity;
    }
}
