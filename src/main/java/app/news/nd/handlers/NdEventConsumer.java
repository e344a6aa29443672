package app.news.nd.handlers;

import app.ad.state.AdResult;

import app.clean.model.Consumer2;

public final class NdEventConsumer implements Consumer2 {
    public static final NdEventConsumer INSTANCE = new NdEventConsumer();

    @Override
    public final void accept(Object value) {
        // Only casts the event and reads WebViewModel's static state
        AdResult result = (AdResult) value;
        int progress = WebViewModel.defaultProgress;
    }
}
