/*
 * Confirmation screen for deleting the account, built with view binding instead of a layout id and
 * shown with no toolbar. postGUI attaches handlers to its cancel and delete texts.
 */
package mobi.ixtevan.raylibrary.activity;

import android.os.Bundle;

import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.databinding.ActivityConfirmDeleteAccountBinding;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;

public class ConfirmDeleteAccountActivity extends RayBaseActivity {

    private ActivityConfirmDeleteAccountBinding binding;

    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }

    @Override
    protected void onCreate(Bundle bundle){
        // Inflated before super.onCreate, so the binding already exists if the base class runs
        // hooks such as postGUI during its onCreate.
        binding = ActivityConfirmDeleteAccountBinding.inflate(getLayoutInflater());
        super.onCreate(bundle);
        // Makes the binding's root the displayed layout after the base setup has run.
        setContentView(binding.getRoot());
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        // The layout is set from the view binding in onCreate.
        return -1;
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        binding.textViewCancel.setOnClickListener(view -> {

        });

        binding.textViewDelete.setOnClickListener(view -> {

        });

    }
}
