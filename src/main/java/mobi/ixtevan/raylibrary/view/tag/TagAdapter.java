package mobi.ixtevan.raylibrary.view.tag;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the tags of a {@link TagFlowLayout}: one view per item, made by {@link #getView}.
 */
public abstract class TagAdapter<T> {

    private final List<T> items;

    public TagAdapter(List<T> items) {
        this.items = items != null ? items : new ArrayList<>();
    }

    public int getCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /** Returns the view shown for the item at position; parent is the flow layout. */
    protected abstract View getView(ViewGroup parent, int position, T item);
}
