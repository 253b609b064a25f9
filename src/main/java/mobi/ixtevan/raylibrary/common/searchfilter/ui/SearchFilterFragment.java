/*
 * Builds a screen of filter input views from a keyed map of filter definitions and reports the
 * user's choices through a callback. Each definition gets a view picked by its type code, added in
 * map order to one container. A definition bound to another key starts hidden and shows only while
 * the latest selection for that key equals its bound value. Views report selections through
 * onFilterSelection into per-key BehaviorSubjects, which keep the latest value so later
 * subscribers still receive it. Apply collects the non-empty selections of visible views, while
 * Clear or an empty result reports a cleared filter, and both close the screen.
 */
package mobi.ixtevan.raylibrary.common.searchfilter.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.BaseFragment;
import mobi.ixtevan.raylibrary.common.searchfilter.customviews.BooleanFilterView;
import mobi.ixtevan.raylibrary.common.searchfilter.customviews.NumberFilterView;
import mobi.ixtevan.raylibrary.common.searchfilter.customviews.SearchFilterView;
import mobi.ixtevan.raylibrary.common.searchfilter.customviews.SelectionFilterView;
import mobi.ixtevan.raylibrary.common.searchfilter.customviews.StringFilterView;
import mobi.ixtevan.raylibrary.common.searchfilter.model.SearchFilter;
import mobi.ixtevan.raylibrary.common.searchfilter.model.SearchFilterType;
import mobi.ixtevan.raylibrary.databinding.FragmentSearchFilterBinding;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class SearchFilterFragment extends BaseFragment implements SearchFilterView.Callback {
    private FragmentSearchFilterBinding binding;
    /**
     * Ordered copy of the definitions, so views are added in the caller's iteration order.
     */
    private LinkedHashMap<String, SearchFilter> filters;
    private SearchFilterCallback callback;
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * One subject per filter key, created lazily by getObserver and shared by views that emit
     * selections and bound views that listen. It is not emptied in onDestroyView, so latest
     * selections outlive a view rebuild.
     */
    private final HashMap<String, Subject<String>> observers = new HashMap<>();

    /**
     * Filters and callback are kept in fields, not in the arguments Bundle.
     */
    public static SearchFilterFragment newInstance(Map<String, SearchFilter> filters, SearchFilterCallback callback) {
        final SearchFilterFragment fragment = new SearchFilterFragment();
        fragment.setFilters(filters);
        fragment.setCallback(callback);
        return fragment;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.filter), RayToolbar.Type.MAIN, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchFilterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Clear reports a cleared filter and closes without reading any view's selection.
        toolbar.setRightText(getString(R.string.clear), false, v -> {
            if (callback != null) {
                callback.onFilterCleared();
            }
            onBackPressed();
        });

        // Starts the container empty so its only children are the views built below;
        // onApplyFilters casts every child to SearchFilterView.
        binding.filtersContainer.removeAllViews();
        // A single params object is shared by every filter view: full width, wrapped height and an
        // 8dp top margin converted to pixels.
        final ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, S.utils.dipToPixels(requireContext(), 8), 0, 0);

        if (filters != null && !filters.isEmpty()) {
            for (SearchFilter filter : filters.values()) {
                SearchFilterView filterView;
                // Any unknown type code falls into the STRING view because default shares that
                // case.
                switch (filter.getType()) {
                    case SearchFilterType.STRING:
                    default:
                        filterView = new StringFilterView(requireContext());
                        break;
                    case SearchFilterType.NUMBER:
                        filterView = new NumberFilterView(requireContext());
                        break;
                    case SearchFilterType.BOOLEAN:
                        filterView = new BooleanFilterView(requireContext());
                        break;
                    case SearchFilterType.SELECTION:
                        filterView = new SelectionFilterView(requireContext());
                        break;
                }
                // Passing this fragment as the callback routes the view's selections into
                // onFilterSelection.
                filterView.setContent(filter, this);
                filterView.setLayoutParams(params);
                binding.filtersContainer.addView(filterView);

                // A view bound to another key starts GONE, and its subscription shows it only
                // while the latest selection equals String.valueOf of the bound value; for
                // example, bound value 3 matches "3" but not "03". A selection made before
                // subscribing is replayed at once by the BehaviorSubject.
                if (filter.getBoundTo() != null && !TextUtils.isEmpty(filter.getBoundTo().getKey())) {
                    filterView.setVisibility(View.GONE);
                    SearchFilterView boundView = filterView;
                    disposable.add(getObserver(filter.getBoundTo().getKey()).subscribe(
                            selection -> boundView.setVisibility(selection.equals(String.valueOf(filter.getBoundTo().getValue()))
                                    ? View.VISIBLE : View.GONE)));
                }
            }
        }

        binding.btnApplyFilters.setOnClickListener(v -> onApplyFilters());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Disposing the subscriptions stops updates to views of the destroyed layout; clear()
        // still accepts new ones on the next onViewCreated.
        disposable.clear();
    }

    @Override
    public void onFilterSelection(String key, String selection) {
        // Emits to every bound view subscribed to this key and keeps the value as that subject's
        // latest.
        getObserver(key).onNext(selection);
    }

    /**
     * Creates and stores the subject on first use, so a selection and a binding on the same key
     * share one subject whichever arrives first.
     */
    private Subject<String> getObserver(String key) {
        Subject<String> observer = observers.get(key);
        if (observer == null) {
            observer = BehaviorSubject.create();
            observers.put(key, observer);
        }
        return observer;
    }

    /**
     * Copies the entries into a new ordered map, so later changes to the caller's map don't reach
     * this fragment.
     */
    public void setFilters(Map<String, SearchFilter> filters) {
        this.filters = new LinkedHashMap<>();
        this.filters.putAll(filters);
    }

    public void setCallback(SearchFilterCallback callback) {
        this.callback = callback;
    }

    /**
     * With no callback nothing is collected and the screen stays open.
     */
    private void onApplyFilters() {
        if (callback == null) {
            return;
        }
        final Map<String, String> params = new HashMap<>();
        // Hidden bound views and empty selections are skipped, so a stale value in a hidden view
        // is never sent; if two views share a key, the later child's value wins.
        for (int i = 0; i < binding.filtersContainer.getChildCount(); i++) {
            final SearchFilterView filterView = (SearchFilterView) binding.filtersContainer.getChildAt(i);
            if (filterView.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(filterView.getSelection())) {
                params.put(filterView.getKey(), filterView.getSelection());
            }
        }
        // No usable selection is reported as a cleared filter rather than as an empty parameter
        // map.
        if (!params.isEmpty()) {
            callback.onSearchForParams(params);
        } else {
            callback.onFilterCleared();
        }
        // The screen closes after either outcome.
        onBackPressed();
    }
}
