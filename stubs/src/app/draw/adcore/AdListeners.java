// Stand-in for the ByteDance ad SDK's load listeners.
package app.draw.adcore;

public final class AdListeners {
    public interface ErrorListener {
        void onError(int errNo, String errMsg);
    }
}
