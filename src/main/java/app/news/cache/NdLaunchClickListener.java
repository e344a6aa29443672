/*
 * Click handler for one news holder. It opens NDActivity with the article's title and image as
 * extras, and installs a ConsentConsumer for the holder as NDActivity's static finishListener. It
 * then starts the activity. Finally, it calls attach on the holder's SheetCallback when one
 * exists, passing the same context and article.
 */
package app.news.cache;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.vellafen.apiimpl.news.ui.nd.NDActivity;

import app.ui.model.Article;
import app.ui.model.SheetCallback;
import app.util.codec.text.bytes.ByteStringDecoder;
import runtime.text.codec.base.bytes.util.TextDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class NdLaunchClickListener implements View.OnClickListener {
    public final NewsRepository.NewsItemHolder owner;

    public NdLaunchClickListener(NewsRepository.NewsItemHolder newsItemHolder) {
        this.owner = newsItemHolder;
    }

    @Override
    public final void onClick(View view) {
        NewsRepository.NewsItemHolder newsItemHolder = owner;
        Intrinsics.checkNotNullParameter(newsItemHolder, ByteStringDecoder.decode(new byte[]{}, 212));
        NDActivity.Companion companion = NDActivity.Companion;
        Context context = newsItemHolder.getAppContext();
        Article article = newsItemHolder.getData();
        // A null title or image becomes an empty string, so both extras are always non-null.
        String str = article.title;
        if (str == null) {
            str = "";
        }
        Intrinsics.checkNotNullParameter(context, TextDecoder.decode(new byte[]{}, 213));
        Intrinsics.checkNotNullParameter(str, TextDecoder.decode(new byte[]{}, 35));
        Intent intent = new Intent(context, NDActivity.class);
        // Without the flag, starting an activity from a non-Activity context throws
        // AndroidRuntimeException.
        if (!(context instanceof Activity)) {
            // FLAG_ACTIVITY_NEW_TASK when started outside an activity
            intent.addFlags(268435456);
        }
        intent.putExtra(TextDecoder.decode(new byte[]{}, 75), str);
        String str2 = article.image;
        if (str2 == null) {
            str2 = "";
        }
        intent.putExtra(TextDecoder.decode(new byte[]{}, 195), str2);
        // Assigned before startActivity. Because the field is static, it holds only the latest
        // holder, and a later click replaces the earlier listener.
        NDActivity.finishListener = new ConsentConsumer(newsItemHolder);
        context.startActivity(intent);
        // attach runs right after startActivity returns, which is before the new activity is
        // shown. It is skipped when getConfig returns null.
        SheetCallback callback = newsItemHolder.getConfig();
        if (callback != null) {
            callback.attach(newsItemHolder.getAppContext(), newsItemHolder.getData());
        }
    }
}
