/*
 * Confirms a finished wallet PIN setup, with the TYPE extra choosing the variant.
 * "CHANGE_PASSWORD" shows the PIN-updated text, hides the second line, and closing just finishes.
 * Any other type keeps the layout's default texts, and closing opens WalletActivity first.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.rayui.FFTextView;

public class WalletPinSetupSuccessfulActivity extends RayBaseActivity {

    private FFTextView statusTextView;
    private FFTextView infoTextView;
    private AppCompatImageView closeImageView;
    private String type;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);

        type = getIntent().getStringExtra("TYPE");
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        statusTextView = findViewById(R.id.textView_first_text);
        infoTextView = findViewById(R.id.textView_second_text);
        closeImageView = findViewById(R.id.imageView_ex);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        // Every TYPE value other than "CHANGE_PASSWORD" leaves both texts as the layout defines
        // them.
        if (type.equals("CHANGE_PASSWORD")) {
            statusTextView.setText(R.string.security_pin_updated);
            infoTextView.setVisibility(View.GONE);
        }

        closeImageView.setOnClickListener(onCloseClick -> {
            if (!type.equals("CHANGE_PASSWORD")) {
                // WalletActivity is started before finish, so the wallet screen follows this
                // confirmation.
                startActivity(new Intent(mContext, WalletActivity.class));
            }

            finish();
        });
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_pin_setup_successful;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // Supplies no toolbar config; the close image is what dismisses this screen.
        return null;
    }
}
