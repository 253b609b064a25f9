/*
 * Inflates the survey-intro layout and binds its next button, date, scroll container, description,
 * image, title and toolbar into final fields. Both inflate overloads route through bind, which
 * looks up the seven ids in a fixed order and throws a NullPointerException naming the first
 * absent one. Unlike the other bindings shown, this one binds the toolbar as a RayToolbar view
 * itself rather than wrapping it in a nested binding.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivitySurveyIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FFButton btnNext;

  @NonNull
  public final FFTextView date;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FFTextView surveyDescription;

  @NonNull
  public final CustomImageView surveyImage;

  @NonNull
  public final FFTextView surveyTitle;

  /**
   * Typed as the RayToolbar view directly, so callers work on the view and not on a binding of its
   * children.
   */
  @NonNull
  public final RayToolbar toolbar;

  private ActivitySurveyIntroBinding(@NonNull RelativeLayout rootView, @NonNull FFButton btnNext,
      @NonNull FFTextView date, @NonNull ScrollView scrollView,
      @NonNull FFTextView surveyDescription, @NonNull CustomImageView surveyImage,
      @NonNull FFTextView surveyTitle, @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.date = date;
    this.scrollView = scrollView;
    this.surveyDescription = surveyDescription;
    this.surveyImage = surveyImage;
    this.surveyTitle = surveyTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent by hand when requested, so bind receives
    // the layout's own root view.
    View root = inflater.inflate(R.layout.activity_survey_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyIntroBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and the first null breaks out. If both date and survey_image were
    // missing, the message would name date, because it is checked first.
    missingId: {
      id = R.id.btn_next;
      FFButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.date;
      FFTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.survey_description;
      FFTextView surveyDescription = ViewBindings.findChildViewById(rootView, id);
      if (surveyDescription == null) {
        break missingId;
      }

      id = R.id.survey_image;
      CustomImageView surveyImage = ViewBindings.findChildViewById(rootView, id);
      if (surveyImage == null) {
        break missingId;
      }

      id = R.id.survey_title;
      FFTextView surveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (surveyTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup result is used as is, with no nested bind call after the null check.
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new ActivitySurveyIntroBinding((RelativeLayout) rootView, btnNext, date, scrollView,
          surveyDescription, surveyImage, surveyTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
