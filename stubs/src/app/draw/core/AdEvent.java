// Stand-in for the ByteDance content SDK's bus event.
package app.draw.core;

public class AdEvent {
}
