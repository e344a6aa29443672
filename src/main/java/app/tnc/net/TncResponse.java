package app.tnc.net;

import java.util.Map;

/** The answer to a request: its status and headers. */
public class TncResponse {
    public int statusCode;
    public Map<String, String> headers;

    public TncResponse(int statusCode, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.headers = headers;
    }
}
