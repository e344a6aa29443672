// Stand-in for the ByteDance content SDK's draw-video settings, which its server would send: they hold what is set
// and start with no end page, the ad SDK's own player and no avatar click.
package app.settings;

public final class DrawSettings {
    private static final DrawSettings INSTANCE = new DrawSettings();

    public final Config config = new Config();
    public boolean endPageEnabled;
    public boolean avatarClickable;

    public static DrawSettings getInstance() {
        return INSTANCE;
    }

    public boolean isEndPageEnabled() {
        return endPageEnabled;
    }

    public boolean isAvatarClickable() {
        return avatarClickable;
    }

    public static class Config {
        public int endPageType;
        public int endPageDuration;
        public int adPlayerType;
    }
}
