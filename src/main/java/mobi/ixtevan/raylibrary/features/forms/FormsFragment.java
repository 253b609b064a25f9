/*
 * Shows a list of forms passed in through fragment arguments. preGUI copies the upper text, the
 * feature, the receiver flag and the form list out of the arguments. GUI then sets up a vertical
 * RecyclerView whose FormsAdapter receives those values.
 */
package mobi.ixtevan.raylibrary.features.forms;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;

public class FormsFragment extends RayBaseFragment {

    private ArrayList<Form> forms = new ArrayList<>();
    private String upperText;
    private Boolean hasReceiver;
    private Feature feature;

    @Override
    public void preGUI(Bundle args) {
        super.preGUI(args);

        // Without arguments the fields keep their defaults: an empty forms list, and null for the
        // rest, including the Boolean receiver flag.
        if (getArguments() != null) {
            upperText = getArguments().getString("upper_text");
            feature = (Feature) getArguments().getSerializable("feature");
            hasReceiver = getArguments().getBoolean("has_receiver", false);
            // This cast is unchecked, so the "forms" entry must hold an ArrayList of Form objects.
            forms = (ArrayList<Form>) getArguments().getSerializable("forms");
        }
    }

    @Override
    public void GUI(Bundle args) {
        super.GUI(args);
        RecyclerView recyclerView_forms = findViewById(R.id.recyclerView_forms);
        recyclerView_forms.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView_forms.setAdapter(new FormsAdapter(mContext, forms, feature, hasReceiver, upperText, getActivity()));
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }

    @Override
    public int getContentView(Bundle args) {
        return R.layout.fragment_issues;
    }
}
