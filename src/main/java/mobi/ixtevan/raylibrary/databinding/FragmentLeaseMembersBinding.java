/*
 * Wraps the fragment_lease_members layout and exposes its nine required child views as final
 * fields, under the ConstraintLayout root. Either inflate overload creates the tree and hands it
 * to bind. bind looks up each id in a fixed order and builds the binding only when all nine are
 * found. The first lookup that fails ends the chain, and a NullPointerException names that id's
 * resource, so ids after it are never checked. Instances never change after they are built.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;

public final class FragmentLeaseMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addLeaseMember;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final TextView ownerTitle;

  @NonNull
  public final LinearLayout ownersContainer;

  @NonNull
  public final TextView regularMemberTitle;

  @NonNull
  public final LinearLayout regularMembersContainer;

  @NonNull
  public final MaterialDivider separator;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * here.
   */
  private FragmentLeaseMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addLeaseMember, @NonNull ScrollView content,
      @NonNull TextView errorText, @NonNull LoaderView loader, @NonNull TextView ownerTitle,
      @NonNull LinearLayout ownersContainer, @NonNull TextView regularMemberTitle,
      @NonNull LinearLayout regularMembersContainer, @NonNull MaterialDivider separator) {
    this.rootView = rootView;
    this.addLeaseMember = addLeaseMember;
    this.content = content;
    this.errorText = errorText;
    this.loader = loader;
    this.ownerTitle = ownerTitle;
    this.ownersContainer = ownersContainer;
    this.regularMemberTitle = regularMemberTitle;
    this.regularMembersContainer = regularMembersContainer;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaseMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaseMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false; attaching happens in the next step through addView, so
    // a null parent together with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_lease_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaseMembersBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the first
      // one in this chain. For example, if both content and separator are absent, the exception
      // reports content.
      id = R.id.addLeaseMember;
      FloatingActionButton addLeaseMember = ViewBindings.findChildViewById(rootView, id);
      if (addLeaseMember == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.ownerTitle;
      TextView ownerTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerTitle == null) {
        break missingId;
      }

      id = R.id.ownersContainer;
      LinearLayout ownersContainer = ViewBindings.findChildViewById(rootView, id);
      if (ownersContainer == null) {
        break missingId;
      }

      id = R.id.regularMemberTitle;
      TextView regularMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (regularMemberTitle == null) {
        break missingId;
      }

      id = R.id.regularMembersContainer;
      LinearLayout regularMembersContainer = ViewBindings.findChildViewById(rootView, id);
      if (regularMembersContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentLeaseMembersBinding((ConstraintLayout) rootView, addLeaseMember, content,
          errorText, loader, ownerTitle, ownersContainer, regularMemberTitle,
          regularMembersContainer, separator);
    }
    // getResourceName turns the numeric id into its full package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
