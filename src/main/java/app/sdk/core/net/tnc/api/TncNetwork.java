package app.sdk.core.net.tnc.api;

import java.util.Map;

public interface TncNetwork {
    String request(TncSettings settings, String url, Map<String, String> headers) throws Exception;
}
