/*
 * Picker screen that runs in one of three modes, chosen by which intent extra is present.
 * "amenities" allows several choices, while "options" and "types" allow only one. preGUI loads the
 * list and notes which entries start out selected. List taps change each RoomOption's selected
 * flag and the tracked selection, then redraw the list. Apply returns option_id, type_id and
 * selected_amenities_ids with RESULT_OK; the X button returns RESULT_CANCELED. The toolbar title
 * depends on the isOptions and isTypes flags that preGUI sets.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.SelectOptionsAdapter;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.object.RoomOption;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

public class SelectOptionsActivity extends RayBaseActivity {

    /**
     * Starts empty, so when none of the three extras is present the list shows nothing and the
     * empty label is made visible.
     */
    private ArrayList<RoomOption> optionsArray =  new ArrayList<>();
    private SelectOptionsAdapter optionsAdapter;
    /**
     * Holds the selected RoomOption objects themselves, not their ids. It is used only in
     * amenities mode.
     */
    private ArrayList<RoomOption> selectedOptionsIDs = new ArrayList<>();
    /**
     * Stays 0 when no option arrives already selected.
     */
    private int optionID;
    private boolean isTypes;
    private int typeID;
    private boolean isOptions;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);

        // The extras are checked in order, so "amenities" wins if several are present and no mode
        // flag is set for it.
        if (getIntent().hasExtra("amenities")) {
            optionsArray = (ArrayList<RoomOption>) getIntent().getSerializableExtra("amenities");
            for (int i = 0; i < optionsArray.size(); i++) {
                if (optionsArray.get(i).isSelected()) {
                    selectedOptionsIDs.add(optionsArray.get(i));
                }
            }
        } else if (getIntent().hasExtra("options")) {
            optionsArray = (ArrayList<RoomOption>) getIntent().getSerializableExtra("options");
            for (int i = 0; i < optionsArray.size(); i++) {
                // If several options arrive selected, the last one in the list wins.
                if (optionsArray.get(i).isSelected()) {
                    optionID = optionsArray.get(i).getId();
                }
            }
            isOptions = true;
        } else if (getIntent().hasExtra("types")) {
            optionsArray = (ArrayList<RoomOption>) getIntent().getSerializableExtra("types");
            for (int i = 0; i < optionsArray.size(); i++) {
                if (optionsArray.get(i).isSelected()) {
                    typeID = optionsArray.get(i).getId();
                }
            }
            isTypes = true;
        }
    }


    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);


        ListView listView = findViewById(R.id.listView_amenities);
        FFButton button = findViewById(R.id.button_x);
        FFButton btnApply = findViewById(R.id.btn_apply);
        FFTextView textView = findViewById(R.id.textView_label);

        if (optionsArray.isEmpty()) {
            textView.setVisibility(View.VISIBLE);
        }

        button.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });

        btnApply.setOnClickListener(v -> {
            Intent returnIntent = new Intent();
            // All three values are always returned. In a given mode the unused ones are 0 or an
            // empty list.
            returnIntent.putExtra("option_id", optionID );
            returnIntent.putExtra("type_id", typeID);
            returnIntent.putExtra("selected_amenities_ids", selectedOptionsIDs);
            setResult(RESULT_OK,returnIntent);
            finish();
        });

        optionsAdapter = new SelectOptionsAdapter(mContext, optionsArray);
        listView.setAdapter(optionsAdapter);

        listView.setOnItemClickListener((parent, view, position, id) -> {

            // Single-select modes clear every flag first, so exactly one entry stays selected
            // after the tap.
            if (isOptions || isTypes) {
                for (int i = 0; i < optionsArray.size(); i++) {
                    optionsArray.get(i).setSelected(false);
                }
                optionsArray.get(position).setSelected(true);

                if (isOptions) {
                    optionID = optionsArray.get(position).getId();
                } else {
                    typeID = optionsArray.get(position).getId();
                }
            } else {
                // Amenities mode toggles the tapped entry. For example, tapping one amenity twice
                // adds it and then removes it again.
                optionsArray.get(position).setSelected(!optionsArray.get(position).isSelected());

                if (optionsArray.get(position).isSelected()) {
                    selectedOptionsIDs.add(optionsArray.get(position));
                } else {
                    // List.remove matches by equals, so this removal depends on how RoomOption
                    // defines equality.
                    selectedOptionsIDs.remove(optionsArray.get(position));
                }
            }
            // Redraws the rows so the adapter shows the updated selected flags.
            optionsAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected ToolbarConfig toolbarConfig() {

        // Options mode gives "select option", types mode gives "select type", and every other case
        // falls back to the amenities title.
        String title =  isOptions
                ? getResources().getString(R.string.select_option)
                : isTypes ? getResources().getString(R.string.select_type)
                : getResources().getString(R.string.select_amenities);
        return new ToolbarConfig(title, RayToolbar.Type.SUB, false);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_options;
    }
}
