package app.tnc.strategy;

import app.tnc.api.FocusListener;
import app.tnc.config.ConfigSettings;

public class NetExtraStrategy {
    public final ConfigSettings environment;
    public FocusListener listener;

    public NetExtraStrategy(ConfigSettings environment) {
        this.environment = environment;
    }
}
