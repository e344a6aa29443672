package app.tnc.config;

import app.sdk.core.net.tnc.common.TncSettingsImpl;

public class ConfigSettings extends TncSettingsImpl {
}
