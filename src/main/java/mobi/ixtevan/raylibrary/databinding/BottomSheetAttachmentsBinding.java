/*
 * Binds bottom_sheet_attachments, whose only bound view is the LinearLayout root itself. bind does
 * no child lookups and exposes the same view twice, through getRoot and through llSheet.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;

public final class BottomSheetAttachmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSheet;

  private BottomSheetAttachmentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSheet) {
    this.rootView = rootView;
    this.llSheet = llSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAttachmentsBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would pass both casts and
    // yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llSheet is the same object as rootView; a root that is not a LinearLayout throws a
    // ClassCastException here.
    LinearLayout llSheet = (LinearLayout) rootView;

    return new BottomSheetAttachmentsBinding((LinearLayout) rootView, llSheet);
  }
}
