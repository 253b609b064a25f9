/*
 * Binds the policy screen's layout, a RelativeLayout holding an included toolbar and a WebView, to
 * typed view references. inflate builds it from R.layout.activity_policy. bind then resolves the
 * toolbar first, wrapping it in RayToolbarBinding, and the WebView second; a missing id throws a
 * NullPointerException naming it.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ActivityPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included toolbar; its inner views are reached through it.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  @NonNull
  public final WebView webviewTerms;

  private ActivityPolicyBinding(@NonNull RelativeLayout rootView, @NonNull RayToolbarBinding toolbar,
      @NonNull WebView webviewTerms) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webviewTerms = webviewTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, because the inflater itself never
    // attaches the root.
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the WebView is searched, so when both toolbar and
      // webview_terms are missing, the error names toolbar.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      id = R.id.webview_terms;
      WebView webviewTerms = ViewBindings.findChildViewById(rootView, id);
      if (webviewTerms == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for the cast to succeed.
      return new ActivityPolicyBinding((RelativeLayout) rootView, binding_toolbar, webviewTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
