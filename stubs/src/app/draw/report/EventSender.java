// Stand-in for the ByteDance content SDK's event bridge to an ad page; nothing in the app implements it.
package app.draw.report;

public interface EventSender {
    boolean isDestroyed();

    void sendEvent(String event);
}
