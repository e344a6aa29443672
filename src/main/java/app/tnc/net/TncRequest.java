package app.tnc.net;

/** A request the app made: its URL and the IP it reached. */
public class TncRequest {
    public String url;
    public String ip;

    public TncRequest(String url, String ip) {
        this.url = url;
        this.ip = ip;
    }
}
