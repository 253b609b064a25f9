/*
 * Binds the corporate-contact layout and exposes its toolbar, scroll view, contact header views,
 * three recycler lists, and their titles and placeholder texts as typed fields. inflate builds the
 * tree from the layout resource and hands its root to bind. bind resolves all eighteen child views
 * in turn and constructs the binding only when every one is present. The root is not searched for
 * but cast to ConstraintLayout, and getRoot returns it. Here the toolbar is held directly as a
 * RayToolbar view, not as a nested binding.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityCorporateContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFTextView contactBio;

  @NonNull
  public final FFTextView contactCompany;

  @NonNull
  public final RoundedImageView contactImage;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final FFTextView contactPosition;

  @NonNull
  public final FFTextView contactSector;

  /**
   * Bound alongside recyclerViewEmails; this class sets no visibility on either, nor on phoneNA
   * and tagsNA with their lists.
   */
  @NonNull
  public final FFTextView emailNA;

  @NonNull
  public final FFTextView phoneNA;

  @NonNull
  public final RecyclerView recyclerViewEmails;

  @NonNull
  public final RecyclerView recyclerViewPhones;

  @NonNull
  public final RecyclerView recyclerViewTags;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FFTextView tagsNA;

  @NonNull
  public final FFTextView textViewContactName;

  @NonNull
  public final FFTextView textViewEmailTitle;

  @NonNull
  public final FFTextView textViewPhoneNumberTitle;

  @NonNull
  public final FFTextView textViewTagsTitle;

  @NonNull
  public final RayToolbar toolbar;

  /**
   * Takes the root and the eighteen children in the order bind resolves them. It is private so
   * that only bind, after its null checks, can build an instance.
   */
  private ActivityCorporateContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFTextView contactBio, @NonNull FFTextView contactCompany,
      @NonNull RoundedImageView contactImage, @NonNull LinearLayout contactLayout,
      @NonNull FFTextView contactPosition, @NonNull FFTextView contactSector,
      @NonNull FFTextView emailNA, @NonNull FFTextView phoneNA,
      @NonNull RecyclerView recyclerViewEmails, @NonNull RecyclerView recyclerViewPhones,
      @NonNull RecyclerView recyclerViewTags, @NonNull ScrollView scrollView,
      @NonNull FFTextView tagsNA, @NonNull FFTextView textViewContactName,
      @NonNull FFTextView textViewEmailTitle, @NonNull FFTextView textViewPhoneNumberTitle,
      @NonNull FFTextView textViewTagsTitle, @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.contactBio = contactBio;
    this.contactCompany = contactCompany;
    this.contactImage = contactImage;
    this.contactLayout = contactLayout;
    this.contactPosition = contactPosition;
    this.contactSector = contactSector;
    this.emailNA = emailNA;
    this.phoneNA = phoneNA;
    this.recyclerViewEmails = recyclerViewEmails;
    this.recyclerViewPhones = recyclerViewPhones;
    this.recyclerViewTags = recyclerViewTags;
    this.scrollView = scrollView;
    this.tagsNA = tagsNA;
    this.textViewContactName = textViewContactName;
    this.textViewEmailTitle = textViewEmailTitle;
    this.textViewPhoneNumberTitle = textViewPhoneNumberTitle;
    this.textViewTagsTitle = textViewTagsTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityCorporateContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params. Attaching is done separately by
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityCorporateContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_corporate_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporateContactBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in id-name order. The first one that returns null breaks out with id set to its
    // id, skipping every later lookup and the constructor.
    missingId: {
      id = R.id.contactBio;
      FFTextView contactBio = ViewBindings.findChildViewById(rootView, id);
      if (contactBio == null) {
        break missingId;
      }

      id = R.id.contactCompany;
      FFTextView contactCompany = ViewBindings.findChildViewById(rootView, id);
      if (contactCompany == null) {
        break missingId;
      }

      id = R.id.contactImage;
      // findChildViewById returns a generic type that is cast on assignment, so a layout view of a
      // different class fails here with ClassCastException, not through the missing-id path.
      RoundedImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.contactPosition;
      FFTextView contactPosition = ViewBindings.findChildViewById(rootView, id);
      if (contactPosition == null) {
        break missingId;
      }

      id = R.id.contactSector;
      FFTextView contactSector = ViewBindings.findChildViewById(rootView, id);
      if (contactSector == null) {
        break missingId;
      }

      id = R.id.email_NA;
      FFTextView emailNA = ViewBindings.findChildViewById(rootView, id);
      if (emailNA == null) {
        break missingId;
      }

      id = R.id.phone_NA;
      FFTextView phoneNA = ViewBindings.findChildViewById(rootView, id);
      if (phoneNA == null) {
        break missingId;
      }

      id = R.id.recyclerView_emails;
      RecyclerView recyclerViewEmails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmails == null) {
        break missingId;
      }

      id = R.id.recyclerView_phones;
      RecyclerView recyclerViewPhones = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhones == null) {
        break missingId;
      }

      id = R.id.recyclerView_tags;
      RecyclerView recyclerViewTags = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTags == null) {
        break missingId;
      }

      // Views nested inside the scroll view are still found, because each child of the root is
      // searched with findViewById, which walks that child's whole subtree.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tags_NA;
      FFTextView tagsNA = ViewBindings.findChildViewById(rootView, id);
      if (tagsNA == null) {
        break missingId;
      }

      id = R.id.textView_contact_name;
      FFTextView textViewContactName = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactName == null) {
        break missingId;
      }

      id = R.id.textView_email_title;
      FFTextView textViewEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailTitle == null) {
        break missingId;
      }

      id = R.id.textView_phone_number_title;
      FFTextView textViewPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.textView_tags_title;
      FFTextView textViewTagsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTagsTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a layout whose top element has another
      // type fails with ClassCastException after all lookups have succeeded.
      return new ActivityCorporateContactBinding((ConstraintLayout) rootView, contactBio,
          contactCompany, contactImage, contactLayout, contactPosition, contactSector, emailNA,
          phoneNA, recyclerViewEmails, recyclerViewPhones, recyclerViewTags, scrollView, tagsNA,
          textViewContactName, textViewEmailTitle, textViewPhoneNumberTitle, textViewTagsTitle,
          toolbar);
    }
    // Reached only by a break. getResourceName gives a name in package:type/entry form, so the
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
