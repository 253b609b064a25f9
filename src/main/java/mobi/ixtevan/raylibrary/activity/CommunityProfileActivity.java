/*
 * Shows the profile of one Entity passed in an intent extra: header image, title, HTML
 * description, web link, phone, location and members. openNewInstance is the entry point that
 * packs the entity; preGUI unpacks it, GUI binds the views, and postGUI fills them and decides
 * which of the two action buttons appear. A discussion thread shows both joining and contact, an
 * email alone shows contact with a Bundle prepared for SendEmailDialog, and neither shows no
 * buttons. Rows for location and members are hidden first and then shown again by helpers only
 * when the entity has that data; the location row opens CommunityMapActivity with the extras that
 * screen reads.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.DardashaActivity;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.object.Entity;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.chat.JoinDiscussionTask;
import mobi.ixtevan.raylibrary.utils.html.HtmlUtils;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.raylibrary.view.SendEmailDialog;
import mobi.ixtevan.rayui.FFTextView;

public class CommunityProfileActivity extends DardashaActivity {
    private static final String ARG_ENTITY = "ARG_ENTITY";
    private FFTextView titleFieldTextView;
    private FFTextView descriptionFieldTextView;
    private FFTextView webFieldTextView;
    private FFTextView phoneFieldTextView;
    private CustomImageView headerImageView;
    private Entity entity;
    private FloatingActionButton fabContact;
    private FloatingActionButton fabJoinChannel;
    private String nodeName;
    /**
     * Arguments handed to SendEmailDialog; filled only in the branch where the entity has an email
     * but no discussion thread.
     */
    private Bundle groupInfo;
    private ConstraintLayout viewMembersLayout;
    private FFTextView locationTextView;

    public static void openNewInstance(Context context, Entity entity) {
        // A null context or entity makes this a no-op instead of starting a screen with nothing to
        // show.
        if (context == null || entity == null) {
            return;
        }
        Intent intent = new Intent(context, CommunityProfileActivity.class);
        intent.putExtra(ARG_ENTITY, entity);
        context.startActivity(intent);
    }

    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        // postGUI reads this entity without a null check, so the activity has to be started with
        // the ARG_ENTITY extra, as openNewInstance does.
        entity = (Entity) getIntent().getSerializableExtra(ARG_ENTITY);
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        titleFieldTextView = findViewById(R.id.textView_title);
        descriptionFieldTextView = findViewById(R.id.textView_description);
        webFieldTextView = findViewById(R.id.textView_web);
        phoneFieldTextView = findViewById(R.id.textView_phone);
        headerImageView = findViewById(R.id.imageView_header);
        locationTextView = findViewById(R.id.textView_location);
        viewMembersLayout = findViewById(R.id.layout_view_members);
        fabContact = findViewById(R.id.fabContact);
        fabJoinChannel = findViewById(R.id.fabJoinChannel);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // A discussion thread takes priority over an email: when both exist, the join button is
        // shown and no email arguments are built.
        if (entity.getDiscussionThread() != null) {
            nodeName = entity.getDiscussionThread().getNodeName();
            fabJoinChannel.setVisibility(View.VISIBLE);
            fabContact.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(entity.getEmail())) {
            fabJoinChannel.setVisibility(View.GONE);
            fabContact.setVisibility(View.VISIBLE);
            groupInfo = new Bundle();
            groupInfo.putString("image", entity.getImageUrl());
            groupInfo.putString("title", entity.getTitle());
            groupInfo.putString("id", String.valueOf(entity.getId()));
            // These keys ("image", "title", "id", "is_community") are what the email dialog
            // receives as its arguments.
            groupInfo.putBoolean("is_community", true);
        } else {
            fabJoinChannel.setVisibility(View.GONE);
            fabContact.setVisibility(View.GONE);
        }
        fabContact.setOnClickListener(view -> showEmailDialog());
        fabJoinChannel.setOnClickListener(view -> JoinDiscussionTask.join(this,
                nodeName, entity.getDiscussionThread().isChannel()));
        headerImageView.setImageUrl(entity.getImageUrl(),
                R.drawable.item_news_banners_placeholder);
        headerImageView.setOnClickListener(view ->
                ImageZoomInOutActivity.openImage(mContext, entity.getTitle(), entity.getImageUrl()));
        // With an entity location, the title row shows that location's name, which the location
        // row below can also open on the map.
        if (entity.getEntityLocation() != null) {
            titleFieldTextView.setText(entity.getEntityLocation().getLocationName());
        } else {
            // Without an entity location, the title shows entity.getLocation().
            titleFieldTextView.setText(entity.getLocation());
        }
        // A null result from htmlToString hides the description rather than showing an empty view.
        Spanned spanned = HtmlUtils.htmlToString(entity.getDescription());
        if (spanned == null) {
            descriptionFieldTextView.setVisibility(View.GONE);
        } else {
            descriptionFieldTextView.setVisibility(View.VISIBLE);
            descriptionFieldTextView.setText(spanned);
        }
        if (!TextUtils.isEmpty(entity.getUrl())) {
            webFieldTextView.setText(entity.getUrl());
            // Linkify turns the URL text into a tappable web link on the same view.
            Linkify.addLinks(webFieldTextView, Linkify.WEB_URLS);
        } else {
            webFieldTextView.setVisibility(View.GONE);
        }
        // Both rows start hidden; checkMembersAndAddListener and checkLocationAndAddListener below
        // show them again only when there is data for them.
        locationTextView.setVisibility(View.GONE);
        viewMembersLayout.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(entity.getPhoneNumber())) {
            phoneFieldTextView.setText(entity.getPhoneNumber());
        } else {
            phoneFieldTextView.setVisibility(View.GONE);
        }
        phoneFieldTextView.setOnClickListener(view -> {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed; the row itself is hidden when the number is empty.
            Uri number = Uri.parse("tel:" + entity.getPhoneNumber());
            Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
            startActivity(callIntent);
        });
        checkMembersAndAddListener();
        checkLocationAndAddListener();
    }

    private void checkMembersAndAddListener() {
        // Both null and an empty member list keep the row hidden and give it no click handler.
        if (entity.getMembers() != null && !entity.getMembers().isEmpty()){
            viewMembersLayout.setVisibility(View.VISIBLE);
            viewMembersLayout.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, ViewMembersActivity.class);
                intent.putExtra("company_name", entity.getTitle());
                intent.putExtra("members", entity.getMembers());
                startActivity(intent);
            });
        }
    }

    private void showEmailDialog() {
        FragmentManager fm = getSupportFragmentManager();
        SendEmailDialog sendEmailDialog = new SendEmailDialog();
        sendEmailDialog.setArguments(groupInfo);
        sendEmailDialog.show(fm, "fragment_contact_form");
    }

    private void checkLocationAndAddListener() {
        if (entity.getEntityLocation() != null) {
            locationTextView.setVisibility(View.VISIBLE);
            locationTextView.setOnClickListener(view -> {
                // Passes the title, icon URL and location object under the same keys that
                // CommunityMapActivity.preGUI reads.
                Intent intent = new Intent(mContext, CommunityMapActivity.class);
                intent.putExtra("company_name", entity.getTitle());
                intent.putExtra("company_icon", entity.getIconUrl());
                intent.putExtra("location_object", entity.getEntityLocation());
                startActivity(intent);
            });
        }
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(entity.getTitle(), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_community_profile;
    }
}
