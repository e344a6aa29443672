package app.tnc.strategy;

import app.tnc.api.FocusListener;
import app.tnc.config.ConfigSettings;

public class NetFallbackStrategy {
    public final ConfigSettings environment;
    public FocusListener listener;

    public NetFallbackStrategy(ConfigSettings environment) {
        this.environment = environment;
    }
}
