package app.news.cache;

import app.core.common.base.feed.FeedLog;
import app.ui.model.SheetCallback;
import app.log.Logger;
import app.clean.model.Consumer2;
import app.util.codec.text.bytes.ByteStringDecoder;
import runtime.text.codec.base.bytes.util.TextDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentConsumer implements Consumer2 {
    public final NewsAdapter.NewsItemHolder owner;

    public ConsentConsumer(NewsAdapter.NewsItemHolder newsItemHolder) {
        this.owner = newsItemHolder;
    }

    @Override
    public final void accept(Object obj) {
        NewsAdapter.NewsItemHolder newsItemHolder = owner;
        Boolean consent = (Boolean) obj;
        Intrinsics.checkNotNullParameter(newsItemHolder, TextDecoder.decode(new byte[]{}, 224));
        Logger.d(FeedLog.logger, TextDecoder.decode(new byte[]{}, 169), Intrinsics.stringPlus(TextDecoder.decode(new byte[]{}, 60), consent), null, 4, null);
        SheetCallback callback = (SheetCallback) newsItemHolder.prefs.getValue();
        if (callback != null) {
            callback.refresh(newsItemHolder.context, newsItemHolder.news);
        }
    }
}
