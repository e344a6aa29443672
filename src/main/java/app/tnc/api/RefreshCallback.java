package app.tnc.api;

import app.sdk.core.net.tnc.callback.TncConfigCallback;

public interface RefreshCallback extends TncConfigCallback {
}
