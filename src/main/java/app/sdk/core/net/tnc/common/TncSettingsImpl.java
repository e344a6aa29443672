package app.sdk.core.net.tnc.common;

import app.sdk.core.net.tnc.api.TncSettings;

public class TncSettingsImpl implements TncSettings {
}
