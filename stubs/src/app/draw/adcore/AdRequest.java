// Stand-in for the ByteDance content SDK's ad request: holds what is set.
package app.draw.adcore;

public class AdRequest {
    public String extra;
}
