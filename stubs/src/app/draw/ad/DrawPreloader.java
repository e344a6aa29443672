// Stand-in for the ByteDance content SDK's second draw-video preloader: no content is delivered, so it loads nothing.
package app.draw.ad;

public final class DrawPreloader {
    private static final DrawPreloader INSTANCE = new DrawPreloader();

    public static DrawPreloader getInstance() {
        return INSTANCE;
    }

    public void preload() {
    }
}
