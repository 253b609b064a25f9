/*
 * A search field with close, back and filter controls that reports queries to a Callback. A query
 * reaches onSearchForText when the keyboard action is pressed or, once triggerSearchOnTextChanges
 * has run, when typing pauses. The close icon clears the text, hides the bar and calls
 * onSearchCleared. setCallback has to run before triggerSearchOnTextChanges, which does nothing
 * while no callback is set. The filter control opens SearchFilterFragment and shows a dot while
 * filters are applied.
 */
package mobi.ixtevan.raylibrary.customviews.search;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.common.searchfilter.model.SearchFilter;
import mobi.ixtevan.raylibrary.common.searchfilter.ui.SearchFilterCallback;
import mobi.ixtevan.raylibrary.common.searchfilter.ui.SearchFilterFragment;
import mobi.ixtevan.raylibrary.databinding.SearchViewBinding;
import mobi.ixtevan.raylibrary.utils.S;

public class SearchBar extends ConstraintLayout {
	private SearchViewBinding binding;
	private Callback callback;

	public SearchBar(Context context) {
		super(context);
		init();
	}

	public SearchBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		binding = SearchViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

		binding.searchEditText.setOnEditorActionListener((v, actionId, event) -> {
			// A hardware key produces a down and then an up event; ignoring the up event makes one
			// key press search once. Soft-keyboard actions arrive with a null event and go
			// through.
			if (event != null && event.getAction() == KeyEvent.ACTION_UP) {
				return false;
			}
			S.hideKeyboard(getContext(), this);
			// Empty text hides the keyboard but sends no query.
			if (callback != null && binding.searchEditText.getText().length() > 0) {
				callback.onSearchForText(binding.searchEditText.getText() != null ? binding.searchEditText.getText().toString() : "");
			}
			return true;
		});

		binding.closeIcon.setOnClickListener(view -> {
			S.hideKeyboard(getContext(), this);
			// The text is cleared before hide so the field is empty the next time show is called.
			binding.searchEditText.getText().clear();
			hide();
			if (callback != null) {
				callback.onSearchCleared();
			}
		});
	}

	public void show() {
		setVisibility(View.VISIBLE);
		S.showSoftKeyboard(getContext(), binding.searchEditText);
	}

	public void hideCloseIcon() {
		binding.closeIcon.setVisibility(View.GONE);
	}

	public void enableBackButton(Activity activity) {
		binding.backIcon.setVisibility(View.VISIBLE);
		binding.backIcon.setOnClickListener(view -> {
			activity.onBackPressed();
			S.hideKeyboard(activity);
		});
	}

	public void hide() {
		setVisibility(View.GONE);
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public void triggerSearchOnTextChanges() {
		if (callback == null) return;
		// Each text change is trimmed, and only text left unchanged for 500 ms is sent, on the
		// main thread. For example, typing "ab" then "abc" within 500 ms sends only "abc". The
		// callback field is read when a query arrives, so a later setCallback changes who receives
		// it.
		RxTextView.textChangeEvents(binding.searchEditText)
				.map(textViewTextChangeEvent -> textViewTextChangeEvent.getText().toString().trim())
				.debounce(500, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						query -> {
							// Empty or whitespace-only text sends nothing. Clearing is reported
							// only by the close icon.
							if (!query.isEmpty()) {
								callback.onSearchForText(query);
							}
						},
						Throwable::printStackTrace);
	}

	public void setupSearchFilter(RayBaseActivity currentActivity, Map<String, SearchFilter> filters, SearchFilterCallback callback) {
		// Without filters the filter control is hidden.
		if (filters == null || filters.isEmpty()) {
			binding.filterContainer.setVisibility(GONE);
			return;
		}
		binding.filterContainer.setVisibility(VISIBLE);

		binding.filterContainer.setOnClickListener(view -> {
			currentActivity.addFragment(SearchFilterFragment.newInstance(filters, new SearchFilterCallback() {
				@Override
				public void onSearchForParams(Map<String, String> params) {
					if (callback != null) callback.onSearchForParams(params);
					// The dot shows while the chosen params are non-empty, so applying an empty
					// set hides it.
					binding.blueDot.setVisibility(params.isEmpty() ? GONE : VISIBLE);
				}

				@Override
				public void onFilterCleared() {
					if (callback != null) callback.onFilterCleared();
					binding.blueDot.setVisibility(GONE);
				}
			}));
		});
	}

	public interface Callback {
		void onSearchForText(String query);

		void onSearchCleared();
	}
}
