/*
 * Screen for sending a free-text message for the active domain. When the submit button is tapped,
 * the text is posted through Petition.talkToUsAccess. On success a success screen opens and this
 * activity finishes.
 */
package mobi.ixtevan.raylibrary.activity;

import android.os.Bundle;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.common.ui.SuccessFragment;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFEditText;

public class TalkToUsActivity extends RayBaseActivity {

    private FFButton buttonTalkToUs;
    private FFEditText editTextTalkToUs;

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        buttonTalkToUs = findViewById(R.id.button_talk_to_us_submit);
        editTextTalkToUs = findViewById(R.id.editText_talk_to_us_title);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // The listener is attached in postGUI, which uses the views GUI looked up. The text is
        // sent exactly as typed, and nothing here rejects an empty message.
        buttonTalkToUs.setOnClickListener(view ->
                Petition.talkToUsAccess(view.getContext(), DomainManager.getActiveDomainId(), editTextTalkToUs.getText().toString())
                        .setPetitionListener(new PetitionListener(this) {
                    @Override
                    public void onSuccessful(Object result, boolean isCache) {
                        // The success screen opens before finish, so the user ends up on it
                        // instead of back on the form.
                        FragmentContainerActivity.openFragment(
                                TalkToUsActivity.this,
                                SuccessFragment.newInstance(R.string.talk_to_us_success)
                        );
                        finish();
                    }
                }).run());
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.talk_to_us), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_talk_to_us;
    }
}
