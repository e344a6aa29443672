package app.sdk.core.net.tnc.callback;

public interface TncConfigCallback {
}
