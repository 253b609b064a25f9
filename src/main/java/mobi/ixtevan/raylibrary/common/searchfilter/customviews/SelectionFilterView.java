/*
 * Radio-group search filter. setContent adds one RadioButton per filter value and tags each with
 * the value's string form. It reports the tag of the checked button through the callback, then
 * checks the button whose tag equals the filter's current value.
 */
package mobi.ixtevan.raylibrary.common.searchfilter.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import mobi.ixtevan.raylibrary.common.searchfilter.model.SearchFilter;
import mobi.ixtevan.raylibrary.common.searchfilter.model.SearchFilterValue;
import mobi.ixtevan.raylibrary.databinding.ViewSelectionFilterBinding;

public class SelectionFilterView extends SearchFilterView {
    private ViewSelectionFilterBinding binding;

    public SelectionFilterView(Context context) {
        super(context);
        init();
    }

    public SelectionFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public SelectionFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        binding = ViewSelectionFilterBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void setContent(SearchFilter filter, Callback callback) {
        // With no options there is nothing to pick, so the key and the title are not set either.
        if (filter == null || filter.getValues() == null || filter.getValues().isEmpty()) {
            return;
        }

        setKey(filter.getKey());
        binding.title.setText(filter.getDisplayValue());

        for (SearchFilterValue value : filter.getValues()) {
            RadioButton radioButton = new RadioButton(getContext());
            // The tag is a string so it can be compared with the filter's string value below and
            // returned from getSelection; a value of 3 becomes the tag "3".
            radioButton.setTag(String.valueOf(value.getValue()));
            radioButton.setText(value.getDisplayValue());
            binding.optionsContainer.addView(radioButton);
        }

        if (callback != null) {
            binding.optionsContainer.setOnCheckedChangeListener((radioGroup, radioId) -> {
                RadioButton radioButton = radioGroup.findViewById(radioId);

                // Limits the callback to the button that became checked.
                if (radioButton.isChecked()) {
                    callback.onFilterSelection(filter.getKey(), String.valueOf(radioButton.getTag()));
                }
            });
        }

        // findViewWithTag compares with equals, so only a value written exactly like a tag
        // matches, such as "3" but not "03". The listener is attached first, so a match also fires
        // the callback with that preset value.
        RadioButton checkedRadioButton = (RadioButton) binding.optionsContainer.findViewWithTag(filter.getValue());
        if (checkedRadioButton != null) {
            checkedRadioButton.setChecked(true);
        }

    }


    @Override
    public String getSelection() {
        View radioButton = binding.optionsContainer.findViewById(binding.optionsContainer.getCheckedRadioButtonId());
        // With nothing checked the group reports -1, findViewById finds no view, and the selection
        // is the empty string.
        return radioButton != null ? radioButton.getTag().toString() : "";
    }
}
