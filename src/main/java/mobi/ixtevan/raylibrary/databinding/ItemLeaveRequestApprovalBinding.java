/*
 * Binds the approval row layout, with a RelativeLayout root, and three of its children: a rounded
 * profile image and two text views. inflate builds the view and passes it to bind. bind looks up
 * each child by id and throws an exception naming the first one absent, so every field of a built
 * binding is non-null.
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

/**
 * ItemLeaveRequestApproval - View Binding Information
 * |- DesignFile: item_leave_request_approval.xml
 * |- ClassesToImport:
 * |    import mobi.ixtevan.raylibrary.databinding.ItemLeaveRequestApprovalBinding;
 * |
 * |- ViewBindingDeclaration:
 * |  |        ItemLeaveRequestApprovalBinding binding;
 * |  |        ...
 * |  |        binding = ItemLeaveRequestApprovalBinding.inflate(getLayoutInflater());
 * |  |        setContentView(binding.getRoot());
 * |
 * |- ViewReferences:
 * |    imageViewProfile
 * |    textViewApprovedBy
 * |    textViewApprovedDate
 */
public final class ItemLeaveRequestApprovalBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot as a RelativeLayout; bind casts it to that type, so the
   * layout's top element must match.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imageViewProfile;

  @NonNull
  public final FFTextView textViewApprovedBy;

  @NonNull
  public final FFTextView textViewApprovedDate;

  /**
   * Only bind calls this, after confirming that all three children exist.
   */
  private ItemLeaveRequestApprovalBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imageViewProfile, @NonNull FFTextView textViewApprovedBy,
      @NonNull FFTextView textViewApprovedDate) {
    this.rootView = rootView;
    this.imageViewProfile = imageViewProfile;
    this.textViewApprovedBy = textViewApprovedBy;
    this.textViewApprovedDate = textViewApprovedDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaveRequestApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaveRequestApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done separately below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_leave_request_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order: profile image, approved-by text, then approved date. A missing
   * approved-by view is reported even if the date view is missing too, because the first null ends
   * the search.
   */
  @NonNull
  public static ItemLeaveRequestApprovalBinding bind(@NonNull View rootView) {
    // Each lookup updates id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView_profile;
      RoundedImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.textView_approved_by;
      FFTextView textViewApprovedBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewApprovedBy == null) {
        break missingId;
      }

      id = R.id.textView_approved_date;
      FFTextView textViewApprovedDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewApprovedDate == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type surfaces as ClassCastException only when
      // all children are present.
      return new ItemLeaveRequestApprovalBinding((RelativeLayout) rootView, imageViewProfile,
          textViewApprovedBy, textViewApprovedDate);
    }
    // Turns the failed id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
