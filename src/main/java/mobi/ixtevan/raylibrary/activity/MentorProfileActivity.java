/*
 * Shows a profile for an Entity passed serialized in the Intent: header image, title, bio, an
 * optional HTML description and optional availability text. openNewInstance refuses a null context
 * or entity, so postGUI dereferences entity without checks. When the entity has an email, a
 * floating button opens a SendEmailDialog pre-filled with the profile fields. Otherwise the button
 * is hidden and the description gets bottom padding. The feature name passed alongside supplies
 * the toolbar title and the analytics feature name.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.object.Entity;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.html.HtmlUtils;
import mobi.ixtevan.raylibrary.view.HeaderImageView;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.raylibrary.view.SendEmailDialog;
import mobi.ixtevan.rayui.FFTextView;

public class MentorProfileActivity extends RayBaseActivity {


    private static final String ARG_ENTITY = "ARG_ENTITY";
    private static final String ARG_FEATURE_NAME = "ARG_FEATURE_NAME";

    private HeaderImageView headerImage;
    private FFTextView titleField;
    private FFTextView descriptionField;
    private FFTextView bioField;
    private FFTextView availabilityField;
    private FloatingActionButton fabAction;
    private Entity entity;
    private String featureName;

    public static void openNewInstance(Context context, Entity entity, String featureName) {

        if (context == null || entity == null) return;
        Intent intent = new Intent(context, MentorProfileActivity.class);
        intent.putExtra(ARG_ENTITY, entity);
        intent.putExtra(ARG_FEATURE_NAME, featureName);
        context.startActivity(intent);

    }


    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        // The extra must be an Entity; any other Serializable makes this cast throw
        // ClassCastException.
        entity = (Entity) getIntent().getSerializableExtra(ARG_ENTITY);
        featureName = getIntent().getStringExtra(ARG_FEATURE_NAME);
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        headerImage = findViewById(R.id.imageView_header);
        titleField = findViewById(R.id.textView_title);
        bioField = findViewById(R.id.textView_bio);
        availabilityField = findViewById(R.id.textView_availability);
        descriptionField = findViewById(R.id.textView_description);
        fabAction = findViewById(R.id.fabAction);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        bioField.setText(entity.getBio());
        titleField.setText(entity.getTitle());
        headerImage.setImageUrl(entity.getImageUrl(), R.drawable.item_news_banners_placeholder);
        setDescription();
        checkLocation();
        setupMentorOrClassesMode();
    }

    private void setDescription() {

        if (!TextUtils.isEmpty(entity.getDescription())) {
            descriptionField.setVisibility(View.VISIBLE);
            // Raw newlines are turned into br tags before HTML parsing, because HTML treats a
            // newline as ordinary whitespace.
            Spanned htmlSpannedText = HtmlUtils.htmlToString(entity.getDescription().replace("\n", "<br>"));
            descriptionField.setText(htmlSpannedText);
        } else {

            descriptionField.setVisibility(View.GONE);

        }
    }

    private void setupMentorOrClassesMode() {
        // A non-empty email selects mentor mode, where the profile can be contacted by email.
        if (!TextUtils.isEmpty(entity.getEmail())) {


            // In mentor mode the description has no padding. The other branch gives it 16dp of
            // bottom padding.
            descriptionField.setPadding(0, 0, 0, 0);

            Bundle mentorBundle = new Bundle();
            mentorBundle.putString("image", entity.getImageUrl());
            mentorBundle.putString("title", entity.getTitle());
            mentorBundle.putString("bio", entity.getBio());
            // The numeric id is passed to the dialog as a string.
            mentorBundle.putString("id", String.valueOf(entity.getId()));
            mentorBundle.putBoolean("is_community", false);

            fabAction.setImageDrawable(ContextCompat.getDrawable(this,
                    R.drawable.ic_outline_mail_24));
            fabAction.show();
            fabAction.setOnClickListener(v -> {
                FragmentManager fm = getSupportFragmentManager();
                SendEmailDialog sendEmailDialog = new SendEmailDialog();
                sendEmailDialog.setArguments(mentorBundle);
                // The dialog gets the bundle captured when the listener was set. The
                // "fragment_contact_form" tag identifies it in the fragment manager.
                sendEmailDialog.show(fm, "fragment_contact_form");
            });
        } else {
            fabAction.hide();
            final float scale = getResources().getDisplayMetrics().density;

            // Converts 16dp to pixels with half-up rounding. At density 2.0 this gives 32.5,
            // truncated to 32px. At density 1.5 it gives 24.5, truncated to 24px.
            int dpValue = (int) ((16 * scale) + 0.5f);

            descriptionField.setPadding(0, 0, 0, dpValue);

        }
    }

    /**
     * Despite its name, this shows the availability text and hides the field when that text is
     * empty.
     */
    private void checkLocation() {
        if (!TextUtils.isEmpty(entity.getAvailability())) {
            availabilityField.setText(entity.getAvailability());
        } else {
            availabilityField.setVisibility(View.GONE);
        }
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // The toolbar title is looked up from the feature name, not taken from the entity.
        return new ToolbarConfig(Feature.getDisplayNameByName(featureName), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstance) {
        return R.layout.activity_mentor_profile;
    }

    @Override
    public String getAnalyticsFeatureName() {
        return featureName;
    }
}
