/*
 * Binds the item_corporate_tags row: a RelativeLayout root, a nested RelativeLayout, a tag text
 * view and a divider. inflate builds the layout and hands the root to bind. bind looks up the
 * three children by id and throws a NullPointerException naming the first missing one, so a
 * binding is returned only with all fields filled.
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

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemCorporateTagsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayoutTags;

  @NonNull
  public final FFTextView textViewTag;

  @NonNull
  public final MaterialDivider viewLayoutInfo;

  private ItemCorporateTagsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayoutTags, @NonNull FFTextView textViewTag,
      @NonNull MaterialDivider viewLayoutInfo) {
    this.rootView = rootView;
    this.relativeLayoutTags = relativeLayoutTags;
    this.textViewTag = textViewTag;
    this.viewLayoutInfo = viewLayoutInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorporateTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorporateTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is always the row root that bind
    // expects. Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_corporate_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorporateTagsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; for example, if textView_tag is
    // absent, id holds R.id.textView_tag when control leaves the block.
    missingId: {
      id = R.id.relativeLayout_tags;
      RelativeLayout relativeLayoutTags = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTags == null) {
        break missingId;
      }

      id = R.id.textView_tag;
      FFTextView textViewTag = ViewBindings.findChildViewById(rootView, id);
      if (textViewTag == null) {
        break missingId;
      }

      id = R.id.view_layout_info;
      MaterialDivider viewLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewLayoutInfo == null) {
        break missingId;
      }

      return new ItemCorporateTagsBinding((RelativeLayout) rootView, relativeLayoutTags,
          textViewTag, viewLayoutInfo);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
