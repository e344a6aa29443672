// Stand-in for the ByteDance content SDK's feed entry: holds what is set.
package app.draw.model;

public class FeedItem {
    public String adExtra;
    public boolean ad;
    public boolean live;
    public boolean card;

    public boolean isAd() {
        return ad;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isCard() {
        return card;
    }
}
