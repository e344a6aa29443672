/*
 * Links an ad data object to the views of a ViewTransition so the SDK tracks interaction with
 * them. The anchor view and the start and end view lists go to registerViewForInteraction. Events
 * report to a NewsBaiduImpl.CpuStatusListener built from the anchor's context, the transition's
 * tag and the article held here.
 */
package app.news.cache;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import app.ui.model.Article;
import app.ui.model.ViewTransition;
import app.clean.model.Consumer2;
import app.util.codec.text.bytes.ByteStringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class CpuAdRegistrar implements Consumer2<ViewTransition> {
    /**
     * The ad data object that is registered against the views on each accept call.
     */
    public final IBasicCPUData cpuData;
    public final Article adParams;

    public CpuAdRegistrar(IBasicCPUData iBasicCPUData, Article article) {
        this.cpuData = iBasicCPUData;
        this.adParams = article;
    }

    @Override
    public final void accept(ViewTransition obj) {
        IBasicCPUData iBasicCPUData = cpuData;
        Article article = adParams;
        // The anchor is read on the next line, so a null transition or a null anchor throws
        // NullPointerException there.
        ViewTransition viewTransition = (ViewTransition) obj;
        Intrinsics.checkNotNullParameter(iBasicCPUData, ByteStringDecoder.decode(new byte[]{}, 239));
        Intrinsics.checkNotNullParameter(article, ByteStringDecoder.decode(new byte[]{}, 95));
        View view = viewTransition.anchor;
        List<View> list = viewTransition.startViews;
        List<View> list2 = viewTransition.endViews;
        // The context comes from the anchor view, so the listener is tied to the screen that shows
        // the ad.
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, ByteStringDecoder.decode(new byte[]{}, 185));
        // Each call registers a new listener. Calling accept again with the same data registers it
        // again with fresh views.
        iBasicCPUData.registerViewForInteraction(view, list, list2, new NewsBaiduImpl.CpuStatusListener(context, viewTransition.tag, article));
    }
}
