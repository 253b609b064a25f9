/*
 * Shows another user's profile as read-only fields and a set of profile fields loaded from the
 * server. The static launcher packs a User and a from-chat flag into an Intent, and preGUI reads
 * them back. GUI binds the views and gets the DynamicFieldViewModel, and postGUI uses both the
 * user and those views, so it has to run after the other two hooks. postGUI wires the tap dialogs
 * for phone and email and the message button. It then fills the fixed fields, adds a progress bar
 * and starts the view-model request. The progress bar is removed when the view model's response
 * LiveData emits.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.appconfiguration.ProfileViewMode;
import mobi.ixtevan.raylibrary.dynamic.base.DynamicFieldViewModel;
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField;
import mobi.ixtevan.raylibrary.object.chat.User;
import mobi.ixtevan.raylibrary.section.chats.ChatActivity;
import mobi.ixtevan.raylibrary.utils.CopyUtils;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.logs.LogDisplayer;
import mobi.ixtevan.raylibrary.utils.media.ImageHandler;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFEditText;
import mobi.ixtevan.rayui.FFTextView;

@AndroidEntryPoint
public class RayProfileActivity extends Hilt_RayProfileActivity {

    /**
     * These hold the same values that addProfileData compares, ignoring case, with the user's
     * gender.
     */
    public static final String KEY_MALE = "male";
    public static final String KEY_FEMALE = "female";
    private static final String TAG = "RayProfileActivity";
    private ImageView profilePicture;
    private FFTextView firstNameTextView,
            lastNameTextView,
            mobileTextView,
            emailTextView,
            genderTextView,
            professionalTextView;
    private FFEditText firstNameEditText,
            lastNameEditText,
            mobileEditText,
            emailEditText,
            professionalTitleEditText;
    /**
     * Set from the "user" extra in preGUI. postGUI dereferences it without a null check, so the
     * activity expects to be started through openUserProfile, which refuses a null user or an
     * empty user id.
     */
    private User user;
    private FloatingActionButton fabMessageContact;
    private RadioGroup genderRadioGroup;
    private RadioButton radioMale, radioFemale;
    /**
     * Defaults to false. When true, the message button goes back to the screen that opened this
     * one instead of starting a new chat.
     */
    private boolean isFromChat;
    private DynamicFieldViewModel viewModel;
    private LinearLayout linearLayoutProfile;
    private LinearLayout dynamicLayout;
    private List<DynamicField> dynamicFields;
    /**
     * Created only when the user has a non-empty UID. It is appended to linearLayoutProfile and
     * removed from it when the view model's response arrives.
     */
    private ProgressBar userProgressBar;

    /**
     * Same as the three-argument form with isFromChat set to false.
     */
    public static void openUserProfile(Context context, User user) {
        openUserProfile(context, user, false);
    }

    /**
     * Does nothing at all when profile viewing is NOT_ALLOWED, when the context or user is null,
     * or when the user id is empty. The User is read back with getSerializableExtra, so it must be
     * Serializable.
     */
    public static void openUserProfile(Context context, User user, boolean isFromChat) {
        if (AppConfig.profileViewMode != ProfileViewMode.NOT_ALLOWED && context != null && user != null && !TextUtils.isEmpty(user.getUserId())) {
            Intent intent = new Intent(context, RayProfileActivity.class);
            intent.putExtra("user", user);
            intent.putExtra("from_chat", isFromChat);
            context.startActivity(intent);
        }
    }

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        // Because of the hasExtra guard, a missing key leaves the field at false. The true default
        // applies only if the key exists but does not hold a boolean.
        if (getIntent().hasExtra("from_chat")) {
            isFromChat = getIntent().getBooleanExtra("from_chat", true);
        }
        if (getIntent().hasExtra("user")) {
            // The cast matches how openUserProfile stores the user. If the extra is absent, user
            // stays null.
            user = (User) getIntent().getSerializableExtra("user");
        }
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        linearLayoutProfile = findViewById(R.id.linearLayoutProfile);
        firstNameTextView = (FFTextView) findViewById(R.id.textView_first_name);
        lastNameTextView = (FFTextView) findViewById(R.id.textView_last_name);
        mobileTextView = (FFTextView) findViewById(R.id.textView_mobile);
        emailTextView = (FFTextView) findViewById(R.id.textView_email);
        genderTextView = (FFTextView) findViewById(R.id.textView_gender);
        professionalTextView = (FFTextView) findViewById(R.id.textView_professional_title);

        firstNameEditText = (FFEditText) findViewById(R.id.editText_first_name);
        lastNameEditText = (FFEditText) findViewById(R.id.editText_last_name);
        mobileEditText = (FFEditText) findViewById(R.id.editText_mobile);
        emailEditText = (FFEditText) findViewById(R.id.editText_email);
        professionalTitleEditText = (FFEditText) findViewById(R.id.editText_professional_title);
        fabMessageContact = (FloatingActionButton) findViewById(R.id.fabMessageContact);
        profilePicture = (ImageView) findViewById(R.id.profilePicture);
        dynamicLayout = findViewById(R.id.dynamic_layout);
        genderRadioGroup = findViewById(R.id.genderRadioGroup);
        radioMale = findViewById(R.id.radioMale);
        radioFemale = findViewById(R.id.radioFemale);
        // ViewModelProvider(this) scopes the view model to this activity, so it survives
        // configuration changes such as rotation.
        viewModel = new ViewModelProvider(this).get(DynamicFieldViewModel.class);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        // addProfileData makes the phone field unfocusable but clickable, so a tap opens this
        // dialog instead of a keyboard.
        mobileEditText.setOnClickListener(view -> {
            final AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
            final String[] options = new String[]{
                    getString(R.string.copy),
                    getString(R.string.call)};
            // "which" is the index into options: 0 copies the number and 1 opens the dialer.
            builder.setItems(options, (dialog, which) -> {
                switch (which) {
                    case 0:
                        String mobileToCopy = mobileEditText.getText().toString();
                        CopyUtils.copyToClipBoard(getString(R.string.mobile_number), mobileToCopy);
                        break;
                    case 1:
                        // ACTION_DIAL only opens the dialer with the number filled in and does not
                        // place the call, so no call permission is needed.
                        Uri number = Uri.parse("tel:" + mobileEditText.getText().toString());
                        Intent intent = new Intent(Intent.ACTION_DIAL, number);
                        startActivity(intent);
                        break;
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        });
        emailEditText.setOnClickListener(view -> {
            final AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
            final String[] options = new String[]{
                    getString(R.string.copy),
                    getString(R.string.send_email)};
            builder.setItems(options, (dialog, which) -> {
                switch (which) {
                    case 0:
                        String emailToCopy = emailEditText.getText().toString();
                        // The clipboard label here is the literal "Email", while the phone copy
                        // uses a string resource.
                        CopyUtils.copyToClipBoard("Email", emailToCopy);
                        break;
                    case 1:
                        // ACTION_SENDTO with a mailto: URI limits the chooser to email apps, with
                        // the address filled in.
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + emailEditText.getText().toString()));
                        startActivity(intent);
                        break;
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        });
        // The message button is shown only when profile viewing is allowed and the shown user is
        // not the signed-in user. The ids are compared ignoring case.
        if (AppConfig.profileViewMode != ProfileViewMode.NOT_ALLOWED && !user.getUserId().equalsIgnoreCase(S.prefs.getUserID())) {
            fabMessageContact.show();
            fabMessageContact.setOnClickListener(view -> {
                // Coming from a chat, going back returns to that chat instead of stacking a second
                // ChatActivity on top of it.
                if (isFromChat) {
                    this.onBackPressed();
                } else {
                    // Opens a chat with this user, passing the participant id, nickname, domain id
                    // and avatar URL as extras.
                    Intent intent = new Intent(mContext, ChatActivity.class);
                    intent.putExtra("participant", user.getUserId());
                    intent.putExtra("nickname", user.getNickname());
                    intent.putExtra("domain_id", user.getDomainId());
                    intent.putExtra("avatarurl", user.getAvatarurl());
                    startActivity(intent);
                }
            });
        } else {
            fabMessageContact.hide();
        }
        // addProfileData fills the fixed fields, then getDynamicFields adds the progress bar and
        // fires the request. LiveData hands its latest value to an observer that attaches later,
        // so a response that arrives before the observe call still reaches it.
        addProfileData();
        getDynamicFields();
        viewModel.getProfileDynamicResponse().observe(this, dynamicFieldResponses -> {
            drawDynamicFields();
            hideLoader();
            linearLayoutProfile.removeView(userProgressBar);
        });
    }

    /**
     * Turns the edit texts into display fields. None of them can take focus, so no keyboard
     * appears. Name and title are disabled. Phone and email stay enabled and clickable so their
     * click listeners fire, and they are tinted with the primary colour. Each field is then shown
     * or hidden with setupField.
     */
    private void addProfileData() {
        firstNameEditText.setFocusable(false);
        lastNameEditText.setFocusable(false);
        mobileEditText.setFocusable(false);
        emailEditText.setFocusable(false);
        professionalTitleEditText.setFocusable(false);
        firstNameEditText.setEnabled(false);
        lastNameEditText.setEnabled(false);
        mobileEditText.setClickable(true);
        mobileEditText.setEnabled(true);
        emailEditText.setClickable(true);
        emailEditText.setEnabled(true);
        professionalTitleEditText.setEnabled(false);
        radioMale.setEnabled(false);
        radioFemale.setEnabled(false);
        // A transparent background replaces the default edit-text background, including its
        // underline.
        Drawable transparentColor = ContextCompat.getDrawable(mContext, R.drawable.transparent);
        firstNameEditText.setBackground(transparentColor);
        lastNameEditText.setBackground(transparentColor);
        mobileEditText.setBackground(transparentColor);
        emailEditText.setBackground(transparentColor);
        mobileEditText.setTextColor(MaterialColors.getColor(mobileEditText, R.attr.colorPrimary));
        emailEditText.setTextColor(MaterialColors.getColor(emailEditText, R.attr.colorPrimary));
        professionalTitleEditText.setBackground(transparentColor);
        // Clears every icon on the label views, in all four relative positions.
        firstNameTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        lastNameTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        mobileTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        emailTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        genderTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        professionalTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        String imageLocation = user.getAvatarurl();

        setupField(user.getFname(), firstNameTextView, firstNameEditText);
        setupField(user.getLname(), lastNameTextView, lastNameEditText);
        setupField(user.getPhone(), mobileTextView, mobileEditText);
        setupField(user.getEmail(), emailTextView, emailEditText);
        setupField(user.getAbout(),professionalTextView,professionalTitleEditText);
        // An empty or null gender hides both the label and the radio group. Any value other than
        // "male" or "female" shows the group with nothing checked. The radios were disabled above,
        // so they only display the value.
        if (genderTextView != null && genderRadioGroup != null) {
            if (TextUtils.isEmpty(user.getGender())) {
                genderTextView.setVisibility(View.GONE);
                genderRadioGroup.setVisibility(View.GONE);
            } else {
                genderTextView.setVisibility(View.VISIBLE);
                genderRadioGroup.setVisibility(View.VISIBLE);
                if (user.getGender().equalsIgnoreCase("male")) {
                    radioMale.setChecked(true);
                } else if (user.getGender().equalsIgnoreCase("female")) {
                    radioFemale.setChecked(true);
                }
            }
        }

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        ImageHandler.loadImage(imageLocation, R.drawable.profile_placeholder_big, profilePicture);
    }

    /**
     * With an empty UID this only logs and returns, so no progress bar is added and no request is
     * made.
     */
    private void getDynamicFields() {
        String userUID = user.getUid();
        if(TextUtils.isEmpty(userUID)){
            LogDisplayer.getInstance().displayLogMessage(TAG,"user UID is null or empty");
            return;
        }
        // The progress bar is 100 by 100 pixels, centred horizontally and added at the end of
        // linearLayoutProfile.
        userProgressBar = new ProgressBar(RayProfileActivity.this, null, android.R.attr.progressBarStyleLarge);
        userProgressBar.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(100, 100);
        progressParams.gravity = Gravity.CENTER_HORIZONTAL;
        userProgressBar.setLayoutParams(progressParams);
        linearLayoutProfile.addView(userProgressBar);
        // The UID must be a decimal string within int range, because Integer.parseInt throws
        // NumberFormatException otherwise.
        final int userId = Integer.parseInt(userUID);
        viewModel.getProfileDynamicFields(DomainManager.getActiveDomainId(), userId);
    }

    private void drawDynamicFields() {
        dynamicLayout.removeAllViews();
        if(dynamicFields != null){
            dynamicLayout.removeAllViews();
        }
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // Uses the profile title on a SUB-type toolbar.
        return new ToolbarConfig(getString(R.string.profile), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle bundle) {
        return R.layout.activity_ray_profile;
    }

    /**
     * TextUtils.isEmpty treats null and "" the same way, so both hide the label and the value
     * together. If either view is null, the call does nothing, which lets a layout leave out a
     * field.
     */
    private void setupField(String userPropertyValue, FFTextView propertyTextView, FFEditText propertyEditText) {
        if(propertyTextView != null && propertyEditText != null){
            if (TextUtils.isEmpty(userPropertyValue)) {
                propertyTextView.setVisibility(View.GONE);
                propertyEditText.setVisibility(View.GONE);
            } else {
                propertyTextView.setVisibility(View.VISIBLE);
                propertyEditText.setVisibility(View.VISIBLE);
                propertyEditText.setText(userPropertyValue);
            }
        }
    }
}
