/*
 * Error listener that discards every ad error; the DrawAdItem passed in is not stored.
 */
package app.draw.ad;

import app.draw.adcore.AdListeners;

public class NoopAdErrorListener implements AdListeners.ErrorListener {

    public NoopAdErrorListener(DrawAdItem item) {
    }

    @Override
    public void onError(int errNo, String errMsg) {
        // Ignore
    }
}
