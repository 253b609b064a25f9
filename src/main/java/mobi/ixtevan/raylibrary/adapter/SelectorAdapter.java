/*
 * Shows the choices of a ChooseField as a list of radio buttons or check boxes, chosen by the
 * field's multi flag, and tracks the picked choice ids as strings in selectedValues. The
 * constructor seeds that list from an existing RayFieldValue. Binding reads the list to set each
 * row's checked state, and the click listeners change it: a single choice replaces the whole list
 * and notifies the Callback, while multiple choice adds or removes ids up to the field's limit.
 * The filter narrows the shown rows by a case-insensitive substring match, and because selections
 * are keyed by id they survive filtering; callers read the result through getSelectedValues.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.object.DynamicFields.ChooseField;
import mobi.ixtevan.raylibrary.object.DynamicFields.ManyChooseValue;
import mobi.ixtevan.raylibrary.object.DynamicFields.RayFieldValue;
import mobi.ixtevan.raylibrary.object.DynamicFields.SingleValue;

public class SelectorAdapter extends RecyclerView.Adapter<SelectorAdapter.ViewHolder> implements Filterable {

    private Callback callback;
    Context mContext;
    private boolean isEditable;


    /**
     * filteredList starts as the very same list object as originalList; filtering swaps in another
     * list (or originalList again for an empty query) and never changes originalList itself.
     */
    private ArrayList<ManyChooseValue> filteredList, originalList;
    private int maxNb;
    private boolean isMulti;
    private List<SingleValue> fieldValues;
    /**
     * Ids are held as strings because seeded values come from getValueField; every lookup converts
     * with String.valueOf, so choice id 7 matches the entry "7".
     */
    private ArrayList<String> selectedValues;

    public SelectorAdapter(Context context, Callback item, boolean isEditable, ChooseField field, RayFieldValue rayFieldValue) {
        mContext            = context;
        callback            = item;
        this.isEditable     = isEditable;
        maxNb               = field.getUpTo();
        isMulti             = field.isMulti();
        originalList        = field.getValues();
        filteredList        = originalList;

        // Without a saved value, fieldValues stays null and setSelectedValues adds nothing, so
        // every row starts unchecked.
        if (rayFieldValue != null) {
            fieldValues = rayFieldValue.getSingleValues();
        }
        selectedValues = new ArrayList<>();
        // Must run after selectedValues is created, since it appends into that list.
        setSelectedValues();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_radio_box_selector,parent,false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Position indexes the filtered list, so row numbers shift whenever a filter is applied.
        ManyChooseValue chooseValue = filteredList.get(position);
        if (isMulti)
            setCheckBox(holder, chooseValue);
        else
            setRadioBox(holder, chooseValue);
    }


    private void setRadioBox(final ViewHolder holder, final ManyChooseValue manyChooseValue) {
        final int id = manyChooseValue.getId();
        final String choosedValue = manyChooseValue.getChooseValue();
        holder.radioButton.setText(choosedValue);
        // The row layout holds both widgets; each mode hides the one it does not use.
        holder.checkBox.setVisibility(View.GONE);

        boolean contains = selectedValues.contains(String.valueOf(manyChooseValue.getId()));
        holder.radioButton.setChecked(contains);

        if (isEditable) {
            holder.radioButton.setOnClickListener(view -> {
                // Clearing first keeps at most one id in the list for single choice, whatever was
                // seeded before.
                selectedValues.clear();
                selectedValues.add(String.valueOf(id));
                callback.onSingleItemSelected();
            });
        } else {
            // Read-only rows still show the stored checked state but ignore taps.
            holder.radioButton.setClickable(false);
        }
    }


    private void setCheckBox(final ViewHolder holder, final ManyChooseValue manyChooseValue) {
        final int id = manyChooseValue.getId();
        holder.checkBox.setText(manyChooseValue.getChooseValue());
        holder.radioButton.setVisibility(View.GONE);

        boolean contains = selectedValues.contains(String.valueOf(manyChooseValue.getId()));
        holder.checkBox.setChecked(contains);

        if (isEditable) {
            holder.checkBox.setOnClickListener(view -> {
                // The decision uses the selected list rather than the widget, because a CheckBox
                // has already toggled itself by the time its click listener runs; the helpers then
                // set the checked state explicitly.
                if (selectedValues.contains(String.valueOf(id)))
                    unSelectCheckBox(holder, id);
                else
                    selectCheckBox(holder, id);
            });
        } else
            holder.checkBox.setClickable(false);
    }
    private void unSelectCheckBox(ViewHolder holder, int id) {
        holder.checkBox.setChecked(false);
        holder.checkBox.setSelected(false);
        selectedValues.remove(String.valueOf(id));
    }
    private void selectCheckBox(ViewHolder holder, int id) {
        // Example: with a limit of 3 and three ids already held, a fourth tap unchecks the box
        // again and shows a toast naming the limit of 3. With a limit of 0, every tap is refused.
        if (selectedValues.size() < maxNb) {
            holder.checkBox.setSelected(true);
            holder.checkBox.setChecked(true);
            selectedValues.add(String.valueOf(id));
        } else {
            holder.checkBox.setSelected(false);
            holder.checkBox.setChecked(false);
            Toast.makeText(mContext,mContext.getResources().getString(R.string.you_should_choose_only_v1_checkbox, maxNb),Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Copies each saved value's string as is; duplicates are kept.
     */
    private void setSelectedValues() {
        if (fieldValues != null) {
            for (int i = 0 ; i < fieldValues.size() ; i++) {
                SingleValue value = fieldValues.get(i);
                selectedValues.add(value.getValueField());
            }
        }

    }

    @Override
    public int getItemCount() {
        return filteredList != null ? filteredList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {
        RadioButton radioButton;
        CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            radioButton = (RadioButton) itemView.findViewById(R.id.radio_button);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
        }
    }

    public interface Callback {
        void onSingleItemSelected();
    }

    /**
     * Returns the live list itself, so later taps keep changing what the caller holds.
     */
    public ArrayList<String> getSelectedValues(){
        return selectedValues;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    private Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Both the query and each choice text are lowercased, so "ab" matches "Cabin".
            String string = constraint.toString().toLowerCase();

            ArrayList<ManyChooseValue> suggestions = new ArrayList<>();
            // An empty query restores the full original list instead of building a copy.
            if (string.isEmpty()) suggestions = originalList;
            else {
                for (ManyChooseValue value : originalList) {
                    if (value.getChooseValue().toLowerCase().contains(string))
                        suggestions.add(value);
                }
            }
            FilterResults results = new FilterResults();
            results.values = suggestions;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast holds because performFiltering always stores an ArrayList of choices; every
            // visible row is then redrawn.
            filteredList = (ArrayList<ManyChooseValue>) results.values;
            notifyDataSetChanged();
        }
    };
}
