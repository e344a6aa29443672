// Stand-in for the ByteDance content SDK's ad slot: holds what is set.
package app.draw.adcore;

public class AdSlotInfo {
    public String adId;
    public String listenerKey;
}
