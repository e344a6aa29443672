/*
 * Runnable that startRefresh hands to the refresh executor; on that background thread it has the
 * manager try its configured config servers, starting at index 0.
 */
package app.tnc.manager;

import app.sdk.core.net.tnc.common.TncSettingsImpl;

import java.util.Objects;

public class RefreshTask implements Runnable {

    public final TncConfigRefreshManager manager;

    public RefreshTask(TncConfigRefreshManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        TncConfigRefreshManager refreshManager = this.manager;
        Objects.requireNonNull((TncSettingsImpl) refreshManager.settings);
        // configured config servers
        refreshManager.requestFromDomain(new String[]{"", "", ""}, 0);
    }
}
