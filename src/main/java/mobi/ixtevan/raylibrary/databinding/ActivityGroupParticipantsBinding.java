/*
 * Binds the group-participants layout into one holder: two contact lists, a divider, a search
 * field with its TextInputLayout, and the toolbar, all under a LinearLayout root. inflate creates
 * the layout and passes the root to bind. bind looks up six children in order and wraps the
 * toolbar root in RayToolbarBinding. It returns the holder only if every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFEditText;

public final class ActivityGroupParticipantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView contactsList;

  @NonNull
  public final ListView contactsinvited;

  @NonNull
  public final MaterialDivider listSeparator;

  @NonNull
  public final FFEditText searchText;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Nested binding built from the included toolbar's root view.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityGroupParticipantsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView contactsList, @NonNull ListView contactsinvited,
      @NonNull MaterialDivider listSeparator, @NonNull FFEditText searchText,
      @NonNull TextInputLayout textInputLayout, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.contactsList = contactsList;
    this.contactsinvited = contactsinvited;
    this.listSeparator = listSeparator;
    this.searchText = searchText;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_group_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupParticipantsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order of lookups decides which id is reported. For example, if contactsinvited and
    // search_text are both absent, the message names contactsinvited.
    missingId: {
      id = R.id.contactsList;
      ListView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.contactsinvited;
      ListView contactsinvited = ViewBindings.findChildViewById(rootView, id);
      if (contactsinvited == null) {
        break missingId;
      }

      id = R.id.list_separator;
      MaterialDivider listSeparator = ViewBindings.findChildViewById(rootView, id);
      if (listSeparator == null) {
        break missingId;
      }

      id = R.id.search_text;
      // search_text and text_input_layout are each looked up from the root on their own, so this
      // code does not check that the edit text sits inside the input layout.
      FFEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only existence is checked here; the typed access to the toolbar's children comes from the
      // nested binding made next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityGroupParticipantsBinding((LinearLayout) rootView, contactsList,
          contactsinvited, listSeparator, searchText, textInputLayout, binding_toolbar);
    }
    // getResourceName turns the failing id into its package:type/entry name, for example one
    // ending in id/list_separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
