// Stand-in for the ByteDance content SDK's player events.
package app.base.player;

public interface AdPlayerListener {
    void onPrepared();

    void onStart();

    void onCompletion();

    void onError(int what, String extra, Throwable err);

    void onInfo(int what, int extra);

    void onVideoSizeChanged(int width, int height);

    void onProgress(long progress);
}
