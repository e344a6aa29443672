// Stand-in for the ByteDance content SDK's bus listener.
package app.draw.core;

public interface AdEventListener {
    void onEvent(AdEvent event);
}
