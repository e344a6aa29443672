/*
 * Adapter for the draw feed that holds a mixed list of items and tracks the selected one.
 * replaceItems swaps the whole list and resets the selection state. removeItemAt drops a single
 * entry and records a PlaceholderItem for each removed entry of a known type. The ad slot fields,
 * params, keys and page size are plain public state for the code that owns the adapter.
 */
package app.draw.ad;

import android.content.Context;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.base.adapter.MultiTypeAdapter;
import app.draw.adcore.AdSlotInfo;
import app.draw.model.FeedItem;

public class DrawAdapter extends MultiTypeAdapter<BaseDrawItem> {

    public int currentIndex = 0;
    /**
     * -1 means no position is selected; replaceItems puts it back to -1 after every swap.
     */
    public int selectedPosition = -1;
    public AdSlotInfo primaryAdRequest;
    public AdSlotInfo secondaryAdRequest;
    public AdSlotInfo tertiaryAdRequest;
    public DPWidgetDrawParams drawParams;
    public Map<String, Object> extras;
    public String sourceKey;
    public String pageKey;

    public AdapterListener listener;

    /**
     * Gains one PlaceholderItem for each removed item that is a FeedItem ad, live or card entry, a
     * DrawCardData or a DrawItemData.
     */
    public List<PlaceholderItem> placeholders = new ArrayList<>();

    public BaseDrawItem currentItem;
    public int pageSize;

    public DrawAdapter(Context context, Map<String, Object> extras) {
        super(context);
        this.extras = extras;
    }

    /**
     * Order matters: the old current item is notified first, then the reset task runs, then the
     * list is replaced and redrawn, and only then is the selection cleared. A non-null listener
     * must be a DrawPage.ResetTask, otherwise the cast throws ClassCastException.
     */
    public void replaceItems(List<Object> items, Runnable listener) {
        if (currentItem != null) {
            currentItem.onVisibilityChanged(true);
        }

        if (listener != null) {
            ((DrawPage.ResetTask) listener).run();
        }

        items().clear();

        // A null list leaves the adapter empty rather than throwing.
        if (items != null) {
            this.items.addAll(items);
        }

        notifyDataSetChanged();

        selectedPosition = -1;
        // The old current item gets removeEmptyView and is then dropped, so no item is current
        // after a swap.
        if (currentItem != null) {
            currentItem.removeEmptyView();
            currentItem = null;
        }
    }

    public Object removeItemAt(int index) {
        Object removed = null;
        // An index out of range removes nothing, sends no notification and returns null, so no
        // placeholder is added.
        if (index >= 0 && index < this.items.size()) {
            removed = this.items.remove(index);
            notifyItemsRemoved(index, 1);
        }
        // A FeedItem that is none of ad, live or card adds no placeholder.
        if (removed instanceof FeedItem) {
            FeedItem adData = (FeedItem) removed;
            if (adData.isAd()) {
                placeholders.add(new PlaceholderItem());
            } else if (adData.isLive()) {
                placeholders.add(new PlaceholderItem());
            } else if (adData.isCard()) {
                placeholders.add(new PlaceholderItem());
            }
        } else if (removed instanceof DrawCardData) {
            placeholders.add(new PlaceholderItem());
        } else if (removed instanceof DrawItemData) {
            placeholders.add(new PlaceholderItem());
        }
        return removed;
    }

    public interface AdapterListener {
    }
}
