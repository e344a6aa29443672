/*
 * One shared instance receives ad result events. For each event it casts the value and reads
 * WebViewModel.DEFAULT_PROGRESS, and changes no state of its own.
 */
package app.news.nd.handlers;

import app.ad.state.AdResult;
import app.ad.state.model.AdRequest;

import app.clean.model.Consumer2;

public final class NdEventConsumer implements Consumer2<AdResult<AdRequest>> {
    public static final NdEventConsumer INSTANCE = new NdEventConsumer();

    @Override
    public final void accept(AdResult<AdRequest> value) {
        // Only casts the event and reads WebViewModel's static state
        AdResult result = (AdResult) value;
        int progress = WebViewModel.DEFAULT_PROGRESS;
    }
}
