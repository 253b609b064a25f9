/*
 * Abstract base for search filter rows. Subclasses fill themselves from a SearchFilter in
 * setContent, store its key through setKey, report changes as key and value strings through
 * Callback, and return the current value as a string from getSelection.
 */
package mobi.ixtevan.raylibrary.common.searchfilter.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import mobi.ixtevan.raylibrary.common.searchfilter.model.SearchFilter;

public abstract class SearchFilterView extends ConstraintLayout {
    public interface Callback {
        void onFilterSelection(String key, String value);
    }

    /**
     * Null until a subclass's setContent runs with a non-null filter.
     */
    private String searchFilterKey;

    public SearchFilterView(@NonNull Context context) {
        super(context);
    }

    public SearchFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchFilterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getKey() {
        return searchFilterKey;
    }

    public void setKey(String key) {
        this.searchFilterKey = key;
    }

    public abstract void setContent(SearchFilter filter, Callback callback);

    public abstract String getSelection();
}
