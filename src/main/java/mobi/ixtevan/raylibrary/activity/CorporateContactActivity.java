/*
 * Shows one corporate directory contact passed in as a serializable intent extra: name, position,
 * company, sector, bio and photo, plus lists of emails, phones and tags. openContact starts the
 * screen for a result. preGUI reads the contact, GUI fills the views, and checkDataToShow either
 * shows each empty list's not-available label or builds that list's RecyclerView. searchByTag ends
 * the screen and returns a tag name to the opener; the tag adapter receives this activity as its
 * first argument.
 */
package mobi.ixtevan.raylibrary.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.CorporateEmailsAdapter;
import mobi.ixtevan.raylibrary.adapter.CorporateTagsAdapter;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.databinding.ActivityCorporateContactBinding;
import mobi.ixtevan.raylibrary.object.CorporateContact;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class CorporateContactActivity extends RayBaseActivity {


    /**
     * Key under which openContact stores the contact and preGUI reads it back.
     */
    public static final String ARG_CORPORATE_CONTACT = "ARG_CORPORATE_CONTACT";
    /**
     * Key for the tag name in the result intent built by searchByTag.
     */
    public static final String ARG_CORPORATE_TAG_NAME = "ARG_CORPORATE_TAG_NAME";
    /**
     * Used as the startActivityForResult request code, so the opening activity receives this
     * screen's result under this value.
     */
    public static final int SEARCH_BY_TAG_RESULT_CODE = 1987;

    private CorporateContact contact;

    private ActivityCorporateContactBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // As in the other binding-based screens, the layout is set from the binding before
        // super.onCreate, and getContentView returns -1.
        binding = ActivityCorporateContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentView(Bundle bundle) {
        return -1;
    }

    /**
     * Does nothing if either argument is null. The contact travels as a serializable extra, which
     * preGUI casts back.
     */
    public static void openContact(Activity activity, CorporateContact corporateContact) {
        if (activity != null && corporateContact != null) {
            Intent intent = new Intent(activity, CorporateContactActivity.class);
            intent.putExtra(ARG_CORPORATE_CONTACT, corporateContact);
            activity.startActivityForResult(intent, SEARCH_BY_TAG_RESULT_CODE);
        }
    }

    @Override
    public void preGUI(Bundle bundle) {
        super.preGUI(bundle);
        // GUI uses contact without a null check, so this screen needs the extra to be present,
        // which openContact ensures.
        contact = (CorporateContact) getIntent().getSerializableExtra(ARG_CORPORATE_CONTACT);
    }

    @Override
    public void GUI(Bundle bundle) {
        super.GUI(bundle);

        // First and last names are joined with one space. A null part would appear as the text
        // "null".
        binding.textViewContactName.setText(contact.getFirstName() + " " + contact.getLastName());
        // Each optional field is either filled or hidden with GONE, so no blank row is left.
        // Company and sector also need a non-null object before their name is read.
        if (!TextUtils.isEmpty(contact.getPosition())) {
            binding.contactPosition.setText(contact.getPosition());
        } else {
            binding.contactPosition.setVisibility(View.GONE);
        }

        if (contact.getCompany() != null && !TextUtils.isEmpty(contact.getCompany().getName())) {
            binding.contactCompany.setText(contact.getCompany().getName());
        } else {
            binding.contactCompany.setVisibility(View.GONE);
        }

        if (contact.getSector() != null && !TextUtils.isEmpty(contact.getSector().getName())) {
            // The sector is wrapped in spaced parentheses, for example "( Finance )".
            binding.contactSector.setText("( " + contact.getSector().getName() + " )");
        } else {
            binding.contactSector.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(contact.getBio())) {
            binding.contactBio.setText(contact.getBio());
        } else {
            binding.contactBio.setVisibility(View.GONE);
        }

        // The placeholder drawable is passed for use when the URL yields no image.
        binding.contactImage.setImageUrl(contact.getImageUrl(), R.drawable.small_profile_placeholder);

        checkDataToShow();
    }

    /**
     * The three lists are handled alike: an empty list shows its NA label, otherwise the label is
     * hidden and that list's RecyclerView is built. getEmails, getPhones and getTags must return
     * non-null lists.
     */
    private void checkDataToShow() {
        if (contact.getEmails().isEmpty()) {
            binding.emailNA.setVisibility(View.VISIBLE);
        } else {
            binding.emailNA.setVisibility(View.GONE);
            setEmailRecyclerView();
        }

        if (contact.getPhones().isEmpty()) {
            binding.phoneNA.setVisibility(View.VISIBLE);
        } else {
            binding.phoneNA.setVisibility(View.GONE);
            setPhoneRecyclerView();
        }

        if (contact.getTags().isEmpty()) {
            binding.tagsNA.setVisibility(View.VISIBLE);
        } else {
            binding.tagsNA.setVisibility(View.GONE);
            setTagRecyclerView();
        }
    }

    /**
     * Each list gets its own vertical LinearLayoutManager with the smooth scrollbar off. The three
     * setup methods differ only in the target view and the adapter.
     */
    private void setEmailRecyclerView() {
        LinearLayoutManager emailsLayoutManager = new LinearLayoutManager(mContext);
        emailsLayoutManager.setSmoothScrollbarEnabled(false);
        binding.recyclerViewEmails.setLayoutManager(emailsLayoutManager);
        CorporateEmailsAdapter adapter = new CorporateEmailsAdapter(mContext, contact.getEmails());
        binding.recyclerViewEmails.setAdapter(adapter);
    }

    private void setPhoneRecyclerView() {
        LinearLayoutManager emailsLayoutManager = new LinearLayoutManager(mContext);
        emailsLayoutManager.setSmoothScrollbarEnabled(false);
        binding.recyclerViewPhones.setLayoutManager(emailsLayoutManager);
        CorporatePhonesAdapter adapter = new CorporatePhonesAdapter(mContext, contact.getPhones());
        binding.recyclerViewPhones.setAdapter(adapter);
    }

    private void setTagRecyclerView() {
        LinearLayoutManager emailsLayoutManager = new LinearLayoutManager(mContext);
        emailsLayoutManager.setSmoothScrollbarEnabled(false);
        binding.recyclerViewTags.setLayoutManager(emailsLayoutManager);
        CorporateTagsAdapter adapter = new CorporateTagsAdapter(this, mContext, contact.getTags());
        binding.recyclerViewTags.setAdapter(adapter);
    }

    /**
     * Ends the screen with RESULT_OK and the tag name stored under ARG_CORPORATE_TAG_NAME, so the
     * opener can search by that tag.
     */
    public void searchByTag(String name) {
        Intent intent = new Intent();
        intent.putExtra(ARG_CORPORATE_TAG_NAME, name);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // The title is the display name that Feature returns for the "directory" feature.
        return new ToolbarConfig(Feature.getDisplayNameByName("directory"), RayToolbar.Type.SUB, true);
    }
}
