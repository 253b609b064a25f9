/*
 * Switch-backed search filter that encodes its state as "1" or "0". setContent shows the filter
 * title, seeds the switch from the filter value and forwards each change to the callback under the
 * filter key.
 */
package mobi.ixtevan.raylibrary.common.searchfilter.customviews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.jakewharton.rxbinding3.widget.RxCompoundButton;

import mobi.ixtevan.raylibrary.common.searchfilter.model.SearchFilter;
import mobi.ixtevan.raylibrary.databinding.ViewBooleanFilterBinding;

public class BooleanFilterView extends SearchFilterView {
    private ViewBooleanFilterBinding binding;

    public BooleanFilterView(Context context) {
        super(context);
        init();
    }

    public BooleanFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public BooleanFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        binding = ViewBooleanFilterBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void setContent(SearchFilter filter, Callback callback) {
        if (filter == null) {
            return;
        }

        setKey(filter.getKey());
        binding.title.setText(filter.getDisplayValue());
        // An empty value leaves the switch as inflated; "0" unchecks it, and any other text, such
        // as "1" or "yes", checks it.
        if (!TextUtils.isEmpty(filter.getValue())) {
            binding.filterSwitch.setChecked(!filter.getValue().equals("0"));
        }

        if (callback != null) {
            // checkedChanges emits the current state on subscribe, so the callback fires once
            // right away; it reports "1"/"0", the same values getSelection returns.
            RxCompoundButton.checkedChanges(binding.filterSwitch)
                    .subscribe(isChecked -> callback.onFilterSelection(filter.getKey(),
                            isChecked ? "1" : "0"));
        }
    }

    @Override
    public String getSelection() {
        // Reads the switch directly, so it reflects the latest state even when no callback was
        // bound.
        return binding.filterSwitch.isChecked() ? "1" : "0";
    }
}
