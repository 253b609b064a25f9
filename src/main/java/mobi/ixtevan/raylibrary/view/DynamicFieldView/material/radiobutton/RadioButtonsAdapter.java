/*
 * Shows one radio button per choice of a ChooseField and keeps the chosen choice ids, as strings,
 * in selectedValues. The constructor fills that list from the saved field value, if there is one.
 * Each bind checks a button when its id string is in the list. In editable mode a tap either
 * removes that id or makes it the only selection, then rebinds every row so the other buttons
 * uncheck. getSelectedValues exposes the live list.
 */
package mobi.ixtevan.raylibrary.view.DynamicFieldView.material.radiobutton;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.databinding.ViewRadioButtonBinding;
import mobi.ixtevan.raylibrary.object.DynamicFields.ChooseField;
import mobi.ixtevan.raylibrary.object.DynamicFields.ManyChooseValue;
import mobi.ixtevan.raylibrary.object.DynamicFields.RayFieldValue;
import mobi.ixtevan.raylibrary.object.DynamicFields.SingleValue;

public class RadioButtonsAdapter extends RecyclerView.Adapter<RadioButtonsAdapter.ViewHolder> {
    /**
     * Choice ids stored as strings. A tap leaves at most one entry, but the saved values loaded at
     * construction may add several.
     */
    private ArrayList<String> selectedValues;


    private List<SingleValue> fieldValues;
    private ArrayList<ManyChooseValue> chooseValues;
    Context mContext;
    private boolean isEditable;

    /**
     * chooseField must not be null. A null fieldValue leaves fieldValues null, so nothing starts
     * selected. setSelectedValues runs only after selectedValues is created, since it adds to it.
     */
    public RadioButtonsAdapter(Context mContext, boolean isEditable, ChooseField chooseField, RayFieldValue fieldValue) {
        this.mContext = mContext;
        this.isEditable = isEditable;
        chooseValues = chooseField.getValues();
        if (fieldValue != null)
            fieldValues = fieldValue.getSingleValues();
        selectedValues = new ArrayList<>();
        setSelectedValues();
    }

    @Override
    public RadioButtonsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewRadioButtonBinding binding = ViewRadioButtonBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(RadioButtonsAdapter.ViewHolder holder, int position) {
        ManyChooseValue manyChooseValue = chooseValues.get(position);
        setRadioBox(holder, manyChooseValue);
    }

    /**
     * Example: choices 3 and 7 with selection ["3"]. Tapping 7 clears the list, adds "7", checks
     * that row, and notifyDataSetChanged rebinds row 3 unchecked. Tapping 3 instead removes "3"
     * and unchecks only that row, leaving nothing selected.
     */
    private void setRadioBox(final ViewHolder holder, final ManyChooseValue manyChooseValue) {
        int id = manyChooseValue.getId();
        String chooseValue = manyChooseValue.getChooseValue();
        holder.binding.radioButtonMaterial.setText(chooseValue);
        // The id is compared as String.valueOf(id) because saved values arrive as strings from
        // getValueField.
        boolean isContained = selectedValues.contains(String.valueOf(manyChooseValue.getId()));
        holder.binding.radioButtonMaterial.setChecked(isContained);
        if (isEditable) {
            holder.binding.radioButtonMaterial.setOnClickListener(view -> {
                if (selectedValues.contains(String.valueOf(id))) {
                    holder.binding.radioButtonMaterial.setChecked(false);
                    holder.binding.radioButtonMaterial.setSelected(false);
                    selectedValues.remove(String.valueOf(id));
                } else {
                    // Clearing first keeps a single selection. The full refresh is what redraws
                    // the row that was checked before, which this holder cannot reach.
                    selectedValues.clear();
                    selectedValues.add(String.valueOf(id));
                    holder.binding.radioButtonMaterial.setSelected(true);
                    holder.binding.radioButtonMaterial.setChecked(true);
                    notifyDataSetChanged();
                }
            });
        } else
            holder.binding.radioButtonMaterial.setClickable(false);

    }

    /**
     * Each saved single value's valueField is copied in order, and duplicates are not removed.
     */
    private void setSelectedValues() {
        if (fieldValues != null)
            for (int i = 0; i < fieldValues.size(); i++) {
                SingleValue value = fieldValues.get(i);
                selectedValues.add(value.getValueField());
            }
    }


    @Override
    public int getItemCount() {
        // One row per choice; chooseValues must not be null.
        return chooseValues.size();
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * This is the adapter's own list, not a copy, so later taps keep changing what the caller
     * holds.
     */
    public ArrayList<String> getSelectedValues() {
        return selectedValues;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ViewRadioButtonBinding binding;

        public ViewHolder(ViewRadioButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
