// Stand-in for the ByteDance content SDK's multi-type list adapter: it holds the items; no list view is attached, so
// change notices reach nobody.
package app.base.adapter;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MultiTypeAdapter<V> {
    public final List<Object> items = new ArrayList<>();

    public MultiTypeAdapter(Context context) {
    }

    public List<Object> items() {
        return items;
    }

    public void notifyDataSetChanged() {
    }

    public void notifyItemsRemoved(int position, int count) {
    }

    public abstract static class ItemView<DT> {
        public abstract Object getLayoutId();

        public abstract void bindView(DT data, int position, View itemView);

        public abstract void onBind(boolean firstSee, DT data, int position, View itemView);

        public abstract void onRecycle();
    }
}
