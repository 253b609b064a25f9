/*
 * Shows a profile form built from static and dynamic field definitions and either saves an
 * existing profile or finishes a new registration. preGUI reads the intent extras, GUI binds the
 * views and the activity-scoped view model, and postGUI wires click handlers and LiveData
 * observers. In registration mode getDynamicFields builds the form from the register response JSON
 * passed in ARG_RESPONSE; otherwise the view model fetches the fields and the profile observer
 * draws them. Save checks the required fields and policy acceptance, then sends imagePath and the
 * collected values through the view model. The success observers store the user in prefs, then
 * either finish or restart the launcher in a cleared task.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;
import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.Session;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.authentication.api.response.ProfileField;
import mobi.ixtevan.raylibrary.authentication.api.response.StaticFieldsConfig;
import mobi.ixtevan.raylibrary.authentication.ui.AuthenticationActivity;
import mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt;
import mobi.ixtevan.raylibrary.dynamic.base.DynamicFieldViewModel;
import mobi.ixtevan.raylibrary.features.launcher.LauncherActivity;
import mobi.ixtevan.raylibrary.object.Profile;
import mobi.ixtevan.raylibrary.object.User;
import mobi.ixtevan.raylibrary.utils.DialogUtils;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.media.ImageHandler;
import mobi.ixtevan.raylibrary.view.HeaderImageView;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.raylibrary.xmpp.management.RayChatHandler;

@AndroidEntryPoint
public class EditProfileActivity extends Hilt_EditProfileActivity {

    /**
     * Intent extra keys written by openCompleteRegistrationFlow and read in preGUI; ARG_RESPONSE
     * carries the raw register response as a JSON string, which is parsed again wherever it is
     * needed.
     */
    public static final String ARG_IS_COMPLETE_REGISTRATION_MODE = "ARG_IS_COMPLETE_REGISTRATION_MODE";
    public static final String ARG_PHONE_NUMBER = "ARG_PHONE_NUMBER";
    public static final String ARG_REFERRAL_CODE = "ARG_REFERRAL_CODE";
    public static final String ARG_RESPONSE = "ARG_RESPONSE";

    /**
     * True only while a picker launched from the add-image view is open, so onActivityResult
     * applies a 781 result only to a pick this screen started; it is cleared after every result
     * whose code is not REQUEST_CODE.
     */
    private boolean isProfile;

    /**
     * Filled only by a REQUEST_CODE result that carries a "longitude" extra; until then both stay
     * 0.0.
     */
    public double longitude;
    public double latitude;
    /**
     * Request code for the location result in onActivityResult; the image picker uses 781 instead.
     */
    public static final int REQUEST_CODE = 111;
    private Button btnSave;

    private ConstraintLayout mainLayout;
    private CheckBox policyCheckBox;

    private DynamicFieldViewModel viewModel;
    private String phoneNumber;
    private String referralCode;
    /**
     * Current profile image path, sent with both update and registration; an empty string means
     * the user deleted it, and any non-empty value adds a delete option to the picker.
     */
    private String imagePath;

    private HeaderImageView profilePicImageView;
    private ConstraintLayout addImageRelativeLayout;
    private ProgressBar progressBar;
    /**
     * Set from ARG_IS_COMPLETE_REGISTRATION_MODE; it decides the button label, whether fields come
     * from the response, whether the policy checkbox appears and which view model call Save makes.
     */
    private boolean isCompleteRegistrationFlow = false;
    /**
     * Stays true unless the register response holds should_complete_registration other than 1;
     * while true the skip action is never added.
     */
    private boolean shouldCompleteRegistration = true;

    /**
     * Does nothing for a null context; the "is_required" and "is_input" extras are passed on to
     * the screen without being read here.
     */
    public static void openCompleteRegistrationFlow(Context context, String response, String phoneNumber, String referralCode) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, EditProfileActivity.class);
        intent.putExtra(ARG_IS_COMPLETE_REGISTRATION_MODE, true);
        intent.putExtra(ARG_PHONE_NUMBER, phoneNumber);
        intent.putExtra(ARG_REFERRAL_CODE, referralCode);
        intent.putExtra(ARG_RESPONSE, response);
        intent.putExtra("is_required", true);
        intent.putExtra("is_input", true);
        context.startActivity(intent);
    }

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        isProfile = false;
        isCompleteRegistrationFlow = getIntent().getBooleanExtra(ARG_IS_COMPLETE_REGISTRATION_MODE, false);
        phoneNumber = getIntent().getStringExtra(ARG_PHONE_NUMBER);
        referralCode = getIntent().getStringExtra(ARG_REFERRAL_CODE);
        // A missing extra, bad JSON or missing key throws and is ignored, which leaves
        // shouldCompleteRegistration at true.
        try {
            shouldCompleteRegistration = (new JSONObject(getIntent().getStringExtra(ARG_RESPONSE))).getInt("should_complete_registration") == 1;
        } catch (Exception ignore) {
        }
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        profilePicImageView = findViewById(R.id.imageView_profile_pic);
        addImageRelativeLayout = findViewById(R.id.relativeLayout_add_image);
        policyCheckBox = findViewById(R.id.policy_checkbox);
        progressBar = findViewById(R.id.progress_bar);

        profilePicImageView.setAspectRatio(1F);

        btnSave = findViewById(R.id.btn_save);
        mainLayout = findViewById(R.id.main_layout);

        // Interaction on the field view model is enabled only in registration mode.
        viewModel = new ViewModelProvider(this).get(DynamicFieldViewModel.class);
        viewModel.setCanInteract(isCompleteRegistrationFlow);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        // Sets isProfile before launching the picker so the 781 result is accepted; the delete
        // option depends on imagePath at the moment of the click.
        addImageRelativeLayout.setOnClickListener(view -> {
            isProfile = true;
            Intent intent = new Intent(mContext, RayMediaPickerActivity.class);
            intent.putIntegerArrayListExtra("dialog_items", getDialogItems());
            intent.putExtra("profilePic", true);
            intent.putExtra("is_input", true);
            startActivityForResult(intent, 781);
        });

        btnSave.setText(isCompleteRegistrationFlow ? R.string.register : R.string.save);
        btnSave.setOnClickListener(view -> {
            // Checks run in order: required fields first, then the policy box, which only counts
            // when visible; setupPolicyFields, run only on the registration path, is what makes it
            // visible.
            if (dynamicFieldLayout != null && !dynamicFieldLayout.newIsAllFieldsFilled()) {
                Toast.makeText(mContext, R.string.please_fill_all_the_required_fields, Toast.LENGTH_LONG).show();
                return;
            }
            if (policyCheckBox.getVisibility() == View.VISIBLE && !policyCheckBox.isChecked()) {
                showAlert(getString(R.string.policies_notice), getString(R.string.auth__policy_accept_message));
                return;
            }
            if (isCompleteRegistrationFlow) {
                completeRegistration();
            } else {
                updateProfile();
            }
        });

        // Check user completely registered before show skip button
        if (!shouldCompleteRegistration && !AuthenticationActivity.isUserRegistrationIncomplete()) {
            // On confirm, the "user" object is parsed again from ARG_RESPONSE and logged in, then
            // registration is marked incomplete; any parse failure shows a retry toast instead.
            toolbar.setRightText(getString(R.string.skip), false,
                    view -> DialogUtils.showConfirmationWithNegativeBtnDialog(EditProfileActivity.this,
                            getString(R.string.skip_registration),
                            getString(R.string.registration__skip_message),
                            getString(R.string.skip),
                            () -> {
                                try {
                                    JSONObject registerResponse = new JSONObject(getIntent().getStringExtra(ARG_RESPONSE));
                                    User user = new User(registerResponse.getJSONObject("user"));
                                    registerUserAndOpenHomeScreen(user);
                                    AuthenticationActivity.setUserRegistrationIncomplete(true);
                                } catch (Exception ignore) {
                                    Toast.makeText(EditProfileActivity.this, getString(R.string.error_again), Toast.LENGTH_LONG).show();
                                }
                            },
                            getString(R.string.cancel),
                            null));
        }

        viewModel.getProfileDynamicResponse().observe(this, profileDynamicResponse -> {
            // Uses the static values from the server when present; otherwise it falls back to the
            // values of the user stored in prefs.
            HashMap<String, String> staticValuesMap = profileDynamicResponse.getStaticProfileFieldsValues() == null
                    ? getProfileStaticFieldsValuesMap() : profileDynamicResponse.getStaticProfileFieldsValues();
            newdrawDynamicFields(viewModel.mergeResponse(profileDynamicResponse.getProfileFields(),
                    profileDynamicResponse.getStaticFieldsConfig(), staticValuesMap));
            validatePhoneNumberFieldForLoginWithPhoneFlow();
            addProfileData();
            // Save was hidden in getDynamicFields and reappears only once the fetched fields are
            // drawn.
            btnSave.setVisibility(View.VISIBLE);
        });

        viewModel.getShowLoading().observe(this, show -> {
            BindingAdaptersKt.setFadeVisible(progressBar, show);
        });

        viewModel.getUpdateProfile().observe(this, updateProfileData -> {
            // On a successful update the new user replaces the stored one, the mobile number and
            // the chat profile are refreshed with the display name "first last", the
            // picture-upload-ended broadcast is sent, and the screen closes.
            User usr = new User(updateProfileData.getUser());
            Profile profile = usr.getProfile();

            S.prefs.setUserProfile(usr);

            String first = profile.getFname();
            String last = profile.getLname();
            String displayName = first + " " + last;

            S.prefs.setMobileNumber(mContext, profile.getMobileNumber());
            RayChatHandler.getInstance().updateProfileMessage(S.prefs.getUserID(), displayName, first, last,
                    profile.getImage(), DomainManager.getActiveDomainId());
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(
                    "mobi.ixtevan.android.mistatus.PROFILE_PIC_UPLOAD_ENDED"));

            finish();
        });

        viewModel.getShowSnackBar().observe(this, s -> {
            Snackbar.make(mainLayout, s, Snackbar.LENGTH_LONG).show();
        });

        viewModel.getCompleteRegistration().observe(this, registerUser -> {
            // Registration is complete, so the OTP session is cleared and the incomplete flag is
            // reset before the user is logged in and the launcher opens.
            AuthenticationActivity.Companion.clearUserPassedOtpSession();
            AuthenticationActivity.setUserRegistrationIncomplete(false);
            User user = new User(registerUser.getUser());
            registerUserAndOpenHomeScreen(user);
            // Logs a SIGN_UP event with the login type as method; when the intent carries a
            // dynamic link, the campaign values are added to it.
            FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                    .addOnSuccessListener(data -> {
                        Bundle params = new Bundle();
                        if (data != null && data.getLink() != null) {
                            HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
                            // setCampaignParamsFromUrl maps utm_source, utm_medium and
                            // utm_campaign in the link to the hit keys &cs, &cm and &cn, which are
                            // copied back under their utm names.
                            Map<String, String> map = builder.setCampaignParamsFromUrl(data.getLink().toString()).build();
                            params.putString("utm_source", map.get("&cs"));
                            params.putString("utm_medium", map.get("&cm"));
                            params.putString("utm_campaign", map.get("&cn"));
                        }
                        params.putString(FirebaseAnalytics.Param.METHOD, AppConfig.loginType.toString());
                        FirebaseAnalytics.getInstance(getApplicationContext()).logEvent(FirebaseAnalytics.Event.SIGN_UP, params);
                    })
                    .addOnFailureListener(e -> {
                        // If the link lookup fails, the sign-up is still logged, with the method
                        // only.
                        Bundle params = new Bundle();
                        params.putString(FirebaseAnalytics.Param.METHOD, AppConfig.loginType.toString());
                        FirebaseAnalytics.getInstance(mContext).logEvent(FirebaseAnalytics.Event.SIGN_UP, params);
                    });
        });
    }

    /**
     * Builds fallback static field values keyed by static field name from the stored user; the map
     * is empty when there is no stored user or profile, and its values may be null.
     */
    private HashMap<String, String> getProfileStaticFieldsValuesMap() {
        // prepare profile fields values
        HashMap<String, String> profileStaticFieldsValuesMap = new HashMap<>();
        User user;
        Profile profile;
        user = S.prefs.getUserProfile();
        if (user != null && (profile = user.getProfile()) != null) {
            profileStaticFieldsValuesMap.put("email", user.getEmail());
            profileStaticFieldsValuesMap.put("fname", profile.getFname());
            profileStaticFieldsValuesMap.put("lname", profile.getLname());
            profileStaticFieldsValuesMap.put("phone", profile.getMobileNumber());
            profileStaticFieldsValuesMap.put("gender", profile.getGender());
            profileStaticFieldsValuesMap.put("about", profile.getAbout());
        }
        return profileStaticFieldsValuesMap;
    }

    /**
     * Camera and gallery are always offered; delete is added only when imagePath is non-empty, so
     * it disappears after deleteProfileImage sets it to "".
     */
    public ArrayList<Integer> getDialogItems() {
        ArrayList<Integer> dialogItems = new ArrayList<>();
        dialogItems.add(RayMediaPickerActivity.MediaAction.CAMERA_TAKE.getValue());
        dialogItems.add(RayMediaPickerActivity.MediaAction.CAMERA_GALLERY.getValue());
        if (!TextUtils.isEmpty(imagePath))
            dialogItems.add(RayMediaPickerActivity.MediaAction.DELETE.getValue());
        return dialogItems;
    }

    /**
     * When no field layout exists, an empty map and an empty array are sent in place of the field
     * values.
     */
    private void updateProfile() {
        viewModel.updateProfile(imagePath,
                dynamicFieldLayout == null ? new HashMap<>() : dynamicFieldLayout.newGetStaticFieldValues(),
                dynamicFieldLayout == null ? new JsonArray() : dynamicFieldLayout.newGetJsonDynamicFieldValues());
    }

    /**
     * Same payload as updateProfile, plus the phone number and referral code taken from the
     * extras.
     */
    private void completeRegistration() {
        viewModel.completeRegistration(imagePath, phoneNumber, referralCode,
                dynamicFieldLayout == null ? new HashMap<>() : dynamicFieldLayout.newGetStaticFieldValues(),
                dynamicFieldLayout == null ? new JsonArray() : dynamicFieldLayout.newGetJsonDynamicFieldValues());
    }

    /**
     * Persists the user, mobile number, login time and id, sets the session and pref login flags,
     * then opens the launcher with NEW_TASK and CLEAR_TASK so the back stack is dropped, and
     * closes this screen.
     */
    private void registerUserAndOpenHomeScreen(User user) {
        Profile profile = user.getProfile();
        S.prefs.setUserProfile(user);
        if (profile != null) {
            S.prefs.setMobileNumber(mContext, profile.getMobileNumber());
        }
        S.prefs.setLastLoginTime(System.currentTimeMillis());
        S.prefs.setUserID(mContext, String.valueOf(user.getId()));
        Session.get().setLoggedIn(true);
        S.prefs.setLoggedIn(getApplicationContext(), true);
        Intent intent = new Intent(mContext, LauncherActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Loads the stored profile image through setProfileImage, which also sets imagePath so the
     * picker offers delete when an image already exists.
     */
    private void addProfileData() {
        User usr = S.prefs.getUserProfile();
        if (usr != null && usr.getProfile() != null) {
            Profile profile = usr.getProfile();
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            setProfileImage(profile.getImage());
        }
    }


    @Override
    public void getDynamicFields() {
        // Save stays hidden until the fields are drawn, either below in registration mode or later
        // by the profile observer.
        btnSave.setVisibility(View.GONE);
        if (isCompleteRegistrationFlow) {
            try {
                JSONObject registerResponse = new JSONObject(getIntent().getStringExtra(ARG_RESPONSE));
                // A missing "profile_static_fields" or "profile_dynamic_fields" key passes null
                // for that list to mergeResponse; the library array is wrapped and then re-read by
                // Gson through its string form.
                List<StaticFieldsConfig> staticFields = registerResponse.has("profile_static_fields") ? parseStaticFields(new JSONArray(registerResponse.getJSONArray("profile_static_fields"))) : null;
                List<ProfileField> fields = registerResponse.has("profile_dynamic_fields") ? parseProfileFields(new JSONArray(registerResponse.getJSONArray("profile_dynamic_fields"))) : null;
                newdrawDynamicFields(viewModel.mergeResponse(fields, staticFields, getProfileStaticFieldsValuesMap()));
                validatePhoneNumberFieldForLoginWithPhoneFlow();
                addProfileData();

                validatePhoneNumberFieldForLoginWithPhoneFlow();
                // Only the registration path shows the policy checkbox, so the acceptance check on
                // Save applies only there.
                setupPolicyFields();
                btnSave.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                // Any parse or draw failure is only logged, and Save then stays hidden.
                e.printStackTrace();
            }
        } else {
            // Take the phone number from the stored profile
            User user = S.prefs.getUserProfile();
            Profile profile;
            if (user != null && ((profile = user.getProfile()) != null)) {
                // In edit mode the phone number comes from the stored profile, not from the
                // extras; the fetched fields arrive through the profile response observer.
                phoneNumber = profile.getMobileNumber();
            }
            viewModel.getProfileDynamicFields(DomainManager.getActiveDomainId(), S.prefs.getUserProfile().getId());
        }
    }

    /**
     * Keeps imagePath in step with what is shown; the placeholder is used while the image loads or
     * when it is missing.
     */
    public void setProfileImage(String path) {
        imagePath = path;
        ImageHandler.loadImage(imagePath, R.drawable.profile_placeholder_big, profilePicImageView);
    }

    public void deleteProfileImage() {
        profilePicImageView.setImageResource(R.drawable.profile_placeholder_big);
        // An empty string, not null, marks a deleted image; it is sent as such on save and removes
        // the delete option.
        imagePath = "";
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.profile), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_profile;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE) {
            // Coordinates are read only on RESULT_OK and only when the result carries "longitude";
            // a missing latitude then reads as 0.
            if (resultCode == RESULT_OK) {
                if (data.hasExtra("longitude")) {
                    longitude = data.getDoubleExtra("longitude", 0);
                    latitude = data.getDoubleExtra("latitude", 0);
                }
            }
        } else {
            // The "delete" and "path_server" extras are checked separately; if both are present,
            // the image is cleared first and then set to the new server path.
            if (requestCode == 781 && resultCode == RESULT_OK && isProfile) {
                if (data.hasExtra("delete")) {
                    deleteProfileImage();
                }
                if (data.hasExtra("path_server")) {
                    setProfileImage(data.getStringExtra("path_server"));
                }
            }
            // Cleared for any non-location result, including a cancel, so a later 781 result is
            // ignored unless a new pick started it.
            isProfile = false;
        }
    }

    private void validatePhoneNumberFieldForLoginWithPhoneFlow() {
        AppConfig.isLoginWithPhoneNumberFlow();
    }

    private void setupPolicyFields() {
        policyCheckBox.setVisibility(View.VISIBLE);
        // Formats the policy sentence with the app name, then turns its last 8 characters into a
        // link to PolicyActivity; for a 40-character string, the span covers indexes 32 to 40.
        SpannableString spannableStr = new SpannableString(
                getString(R.string.policy__accept_policy, getString(R.string.application_name)));
        final int startIndex = spannableStr.length() - 8;
        final int endIndex = spannableStr.length();
        spannableStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull final View widget) {
                startActivity(new Intent(EditProfileActivity.this, PolicyActivity.class)
                        .putExtra("url", AppConfig.policyUrl));
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        policyCheckBox.setText(spannableStr);
        // Without LinkMovementMethod, the ClickableSpan in the checkbox text would not receive
        // taps.
        policyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Gson is set to LOWER_CASE_WITH_UNDERSCORES, so a JSON key such as is_required fills a Java
     * field named isRequired; the array reaches Gson through its string form.
     */
    public List<ProfileField> parseProfileFields(JSONArray fields) {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        Type listType = new TypeToken<List<ProfileField>>() {
        }.getType();
        return gson.fromJson(fields.toString(), listType);
    }

    /**
     * Same Gson setup as parseProfileFields, here producing the static field configs.
     */
    public List<StaticFieldsConfig> parseStaticFields(JSONArray fields) {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        Type listType = new TypeToken<List<StaticFieldsConfig>>() {
        }.getType();
        return gson.fromJson(fields.toString(), listType);
    }
}
