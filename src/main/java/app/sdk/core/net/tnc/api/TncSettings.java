package app.sdk.core.net.tnc.api;

public interface TncSettings {
}
