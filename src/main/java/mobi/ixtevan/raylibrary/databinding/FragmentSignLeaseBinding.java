/*
 * Collects typed references to the fragment_sign_lease layout: a checkbox, a button, a ScrollView,
 * a TextInputLayout, two TextViews, a LoaderView, a divider and an included toolbar. bind checks
 * each of the nine children by id in field order and throws on the first one that is absent. The
 * toolbar child is wrapped by RayToolbarBinding.bind, so the holder exposes a nested binding
 * rather than the bare view.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;

public final class FragmentSignLeaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox acceptTermsCheckBox;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final TextInputLayout fullNameInputLayout;

  @NonNull
  public final TextView leaseTerms;

  @NonNull
  public final TextView leaseTitle;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final MaterialDivider separator;

  /**
   * Unlike the other fields, this is a binding for the included toolbar layout, and the toolbar's
   * views are reached through it.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private FragmentSignLeaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox acceptTermsCheckBox, @NonNull Button btnSign, @NonNull ScrollView content,
      @NonNull TextInputLayout fullNameInputLayout, @NonNull TextView leaseTerms,
      @NonNull TextView leaseTitle, @NonNull LoaderView loader, @NonNull MaterialDivider separator,
      @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.acceptTermsCheckBox = acceptTermsCheckBox;
    this.btnSign = btnSign;
    this.content = content;
    this.fullNameInputLayout = fullNameInputLayout;
    this.leaseTerms = leaseTerms;
    this.leaseTitle = leaseTitle;
    this.loader = loader;
    this.separator = separator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the root, and the add happens below when requested. A
    // null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.fragment_sign_lease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignLeaseBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // The id variable trails the lookups. For example, if fullNameInputLayout is missing after the
    // first three views were found, the message names that id and the later views go unchecked.
    missingId: {
      id = R.id.acceptTermsCheckBox;
      CheckBox acceptTermsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsCheckBox == null) {
        break missingId;
      }

      id = R.id.btnSign;
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fullNameInputLayout;
      TextInputLayout fullNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullNameInputLayout == null) {
        break missingId;
      }

      id = R.id.leaseTerms;
      TextView leaseTerms = ViewBindings.findChildViewById(rootView, id);
      if (leaseTerms == null) {
        break missingId;
      }

      id = R.id.leaseTitle;
      TextView leaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (leaseTitle == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as a plain View because it is the root of an included layout that is handed to
      // RayToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar root in its own binding before the holder is built.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // The root cast throws if the layout root is not a ConstraintLayout.
      return new FragmentSignLeaseBinding((ConstraintLayout) rootView, acceptTermsCheckBox, btnSign,
          content, fullNameInputLayout, leaseTerms, leaseTitle, loader, separator,
          binding_toolbar);
    }
    // getResourceName turns the int into a package:type/entry name, giving the exception a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
