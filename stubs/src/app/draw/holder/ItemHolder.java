// Stand-in for the ByteDance content SDK's list cell base.
package app.draw.holder;

public abstract class ItemHolder {
}
