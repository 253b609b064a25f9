/*
 * Binds the item_corporate_contact row, a RelativeLayout showing an image and three text views.
 * The inflate overloads create the layout and pass its root to bind. bind resolves each child by
 * id, stops at the first one missing and reports its resource name in a NullPointerException. The
 * root serves twice, as the value of getRoot and as relativeLayoutCorporateContact.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemCorporateContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView contactImage;

  /**
   * Same object as rootView; bind fills both from the root it is given.
   */
  @NonNull
  public final RelativeLayout relativeLayoutCorporateContact;

  @NonNull
  public final FFTextView textViewCompany;

  @NonNull
  public final FFTextView textViewName;

  @NonNull
  public final FFTextView textViewPosition;

  private ItemCorporateContactBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView contactImage,
      @NonNull RelativeLayout relativeLayoutCorporateContact, @NonNull FFTextView textViewCompany,
      @NonNull FFTextView textViewName, @NonNull FFTextView textViewPosition) {
    this.rootView = rootView;
    this.contactImage = contactImage;
    this.relativeLayoutCorporateContact = relativeLayoutCorporateContact;
    this.textViewCompany = textViewCompany;
    this.textViewName = textViewName;
    this.textViewPosition = textViewPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorporateContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorporateContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params while
    // still returning the inflated root. Adding it to parent afterwards requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_corporate_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorporateContactBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks with id still naming the view just searched, which the code after the
    // block turns into a readable resource name.
    missingId: {
      id = R.id.contactImage;
      RoundedImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for, because findChildViewById looks
      // only among descendants and would not match the root's own id.
      RelativeLayout relativeLayoutCorporateContact = (RelativeLayout) rootView;

      id = R.id.textView_company;
      FFTextView textViewCompany = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompany == null) {
        break missingId;
      }

      id = R.id.textView_name;
      FFTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_position;
      FFTextView textViewPosition = ViewBindings.findChildViewById(rootView, id);
      if (textViewPosition == null) {
        break missingId;
      }

      return new ItemCorporateContactBinding((RelativeLayout) rootView, contactImage,
          relativeLayoutCorporateContact, textViewCompany, textViewName, textViewPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
