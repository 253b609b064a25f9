/*
 * Tells the user that an email address or phone number is not registered. preGUI reads the two
 * auth extras, GUI finds the text view, and postGUI formats the matching string resource with that
 * value. The email is checked first. If both values are null or empty, the view keeps its layout
 * text.
 */
package mobi.ixtevan.raylibrary.activity;

import android.os.Bundle;
import android.text.Html;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

public class LoginBlockedActivity extends RayBaseActivity {


    private String email;
    private String phone;
    private FFTextView infoTextView;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);

        email = getIntent().getStringExtra("arg_auth_email");
        phone = getIntent().getStringExtra("arg_auth_phone");
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        infoTextView = findViewById(R.id.textView_info);


    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        // Email wins when both extras are present, so the phone message appears only when the
        // email is null or empty.
        if (email != null && !email.isEmpty()){
            String info = getString(R.string.email__v1_not_registered,email);
            // The resource string is parsed as HTML so that markup around the inserted value is
            // rendered instead of shown literally.
            infoTextView.setText(Html.fromHtml(info));
        }else if(phone != null && !phone.isEmpty()){
            String info = getString(R.string.phone__v1_not_registered, phone);
            infoTextView.setText(Html.fromHtml(info));
        }
    }


    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(AppConfig.appName,RayToolbar.Type.SUB,true);
    }

    @Override
    public int getContentView(Bundle savedInstance) {
        return R.layout.acitivty_login_blocked;
    }
}
