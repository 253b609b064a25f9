/*
 * Binds the item_survey_answer layout: a RelativeLayout root that holds a selector image and two
 * FFTextView fields for the answer and the percentage. inflate builds the tree and passes it to
 * bind, which looks up the three children in a fixed order. bind also stores the root a second
 * time as mainLayout, so mainLayout and getRoot return the same view.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemSurveyAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewAnswerSelector;

  /**
   * This is not a separate child: bind fills it with rootView itself.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final FFTextView textViewAnswer;

  @NonNull
  public final FFTextView textViewPercentage;

  private ItemSurveyAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewAnswerSelector, @NonNull RelativeLayout mainLayout,
      @NonNull FFTextView textViewAnswer, @NonNull FFTextView textViewPercentage) {
    this.rootView = rootView;
    this.imageViewAnswerSelector = imageViewAnswerSelector;
    this.mainLayout = mainLayout;
    this.textViewAnswer = textViewAnswer;
    this.textViewPercentage = textViewPercentage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root receives no container layout params until it is added
    // to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the returned view is its own root, and it is added
    // to parent only on request. A null parent with attachToParent set to true would fail at
    // addView.
    View root = inflater.inflate(R.layout.item_survey_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyAnswerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // The lookups run in this order: selector image, answer text, then percentage text. For
    // example, when the selector image and answer text exist but the percentage text does not, id
    // ends as R.id.textView_percentage.
    missingId: {
      id = R.id.imageView_answer_selector;
      ImageView imageViewAnswerSelector = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAnswerSelector == null) {
        break missingId;
      }

      // The root doubles as mainLayout. No lookup is made for it, so it can never be the missing
      // id; the cast requires a RelativeLayout root.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.textView_answer;
      FFTextView textViewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnswer == null) {
        break missingId;
      }

      id = R.id.textView_percentage;
      FFTextView textViewPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercentage == null) {
        break missingId;
      }

      // The same rootView is passed as both the root and mainLayout.
      return new ItemSurveyAnswerBinding((RelativeLayout) rootView, imageViewAnswerSelector,
          mainLayout, textViewAnswer, textViewPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
