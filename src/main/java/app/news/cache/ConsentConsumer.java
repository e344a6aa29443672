/*
 * Callback that NdLaunchClickListener installs as NDActivity.finishListener for one news holder.
 * When called with a Boolean, it logs the value at debug level. It then asks the holder's
 * SheetCallback, when one is present, to refresh using the holder's context and article.
 */
package app.news.cache;

import app.fragment.FragmentLogger;
import app.ui.model.SheetCallback;
import app.log.Logger;
import app.clean.model.Consumer2;
import app.util.codec.text.bytes.ByteStringDecoder;
import runtime.text.codec.base.bytes.util.TextDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentConsumer implements Consumer2 {
    public final NewsRepository.NewsItemHolder owner;

    public ConsentConsumer(NewsRepository.NewsItemHolder newsItemHolder) {
        this.owner = newsItemHolder;
    }

    @Override
    public final void accept(Object obj) {
        NewsRepository.NewsItemHolder newsItemHolder = owner;
        // A value that is not a Boolean throws ClassCastException. A null value passes through and
        // is logged as "null" by stringPlus.
        Boolean consent = (Boolean) obj;
        // Throws if the holder captured at construction is null.
        Intrinsics.checkNotNullParameter(newsItemHolder, TextDecoder.decode(new byte[]{}, 224));
        Logger.debug(FragmentLogger.INSTANCE, TextDecoder.decode(new byte[]{}, 169), Intrinsics.stringPlus(TextDecoder.decode(new byte[]{}, 60), consent), null);
        SheetCallback callback = newsItemHolder.getConfig();
        // getConfig may return null. In that case the value is only logged and no refresh happens.
        if (callback != null) {
            callback.refresh(newsItemHolder.getAppContext(), newsItemHolder.getData());
        }
    }
}
