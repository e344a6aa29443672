/*
 * Load-error listener passed to AdDataManager.loadAd by DrawVideoAdItem; onError has an empty
 * body.
 */
package app.draw.ad;

import app.draw.adcore.AdListeners;

public class AdLoadErrorListener implements AdListeners.ErrorListener {

    public AdLoadErrorListener(DrawVideoAdItem d) {
    }

    @Override
    public void onError(int errNo, String errMsg) {
    }
}
