// Stand-in for the ByteDance content SDK's video state event: holds what is set.
package app.draw.event;

import app.draw.core.AdEvent;

public class VideoStateEvent extends AdEvent {
    public int position;
    public boolean hide;
}
