/*
 * Inflates the survey-questions layout and binds twelve child views plus a nested toolbar binding
 * into one object: the question and average texts, the answer list and grid, two star views, the
 * message input, the contact image, the footer, a divider and a progress bar. Both inflate
 * overloads end in bind, which checks the thirteen ids in a fixed order and throws a
 * NullPointerException naming the first absent one. Otherwise every reference is set once in the
 * constructor and never changes.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.ExpandableHeightGridView;
import mobi.ixtevan.raylibrary.utils.StepProgressBar;
import mobi.ixtevan.raylibrary.view.StarsDisplay;
import mobi.ixtevan.raylibrary.view.StarsView;

public final class ActivitySurveyQuestionsBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout; bind casts the given view to it, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText editTextMessage;

  /**
   * footer is itself a RelativeLayout inside the root, bound like any other child.
   */
  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final ExpandableHeightGridView gridViewAnswers;

  @NonNull
  public final ImageView imageViewContact;

  @NonNull
  public final ListView listViewAnswers;

  @NonNull
  public final StepProgressBar progressbarSurvey;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final StarsDisplay starsDisplay;

  @NonNull
  public final StarsView starsView;

  @NonNull
  public final TextView textViewAverage;

  @NonNull
  public final TextView textViewQuestion;

  /**
   * Wraps the toolbar view in its own binding, so the toolbar's children come from
   * RayToolbarBinding, not from lookups in this class.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivitySurveyQuestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull EditText editTextMessage, @NonNull RelativeLayout footer,
      @NonNull ExpandableHeightGridView gridViewAnswers, @NonNull ImageView imageViewContact,
      @NonNull ListView listViewAnswers, @NonNull StepProgressBar progressbarSurvey,
      @NonNull MaterialDivider separator, @NonNull StarsDisplay starsDisplay,
      @NonNull StarsView starsView, @NonNull TextView textViewAverage,
      @NonNull TextView textViewQuestion, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editTextMessage = editTextMessage;
    this.footer = footer;
    this.gridViewAnswers = gridViewAnswers;
    this.imageViewContact = imageViewContact;
    this.listViewAnswers = listViewAnswers;
    this.progressbarSurvey = progressbarSurvey;
    this.separator = separator;
    this.starsDisplay = starsDisplay;
    this.starsView = starsView;
    this.textViewAverage = textViewAverage;
    this.textViewQuestion = textViewQuestion;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns an unattached binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because an attaching inflate would return parent instead of
    // the layout's root. The root is added separately when attachToParent is set, then bound.
    View root = inflater.inflate(R.layout.activity_survey_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // The block checks ids in the order listed, and each null jumps to the error path with id
    // still holding the failing id. If footer and separator were both absent, the message would
    // name footer, because it is checked first; the views after it are never looked up.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.editText_message;
      EditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.gridView_answers;
      ExpandableHeightGridView gridViewAnswers = ViewBindings.findChildViewById(rootView, id);
      if (gridViewAnswers == null) {
        break missingId;
      }

      id = R.id.imageView_contact;
      ImageView imageViewContact = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContact == null) {
        break missingId;
      }

      id = R.id.listView_answers;
      ListView listViewAnswers = ViewBindings.findChildViewById(rootView, id);
      if (listViewAnswers == null) {
        break missingId;
      }

      id = R.id.progressbar_survey;
      StepProgressBar progressbarSurvey = ViewBindings.findChildViewById(rootView, id);
      if (progressbarSurvey == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.starsDisplay;
      StarsDisplay starsDisplay = ViewBindings.findChildViewById(rootView, id);
      if (starsDisplay == null) {
        break missingId;
      }

      id = R.id.starsView;
      StarsView starsView = ViewBindings.findChildViewById(rootView, id);
      if (starsView == null) {
        break missingId;
      }

      id = R.id.textView_average;
      TextView textViewAverage = ViewBindings.findChildViewById(rootView, id);
      if (textViewAverage == null) {
        break missingId;
      }

      id = R.id.textView_question;
      TextView textViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only a non-null toolbar view reaches this call, which builds the nested binding from that
      // view.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // Reached only after all thirteen lookups succeed; the cast requires the root view to be a
      // RelativeLayout.
      return new ActivitySurveyQuestionsBinding((RelativeLayout) rootView, btnNext, editTextMessage,
          footer, gridViewAnswers, imageViewContact, listViewAnswers, progressbarSurvey, separator,
          starsDisplay, starsView, textViewAverage, textViewQuestion, binding_toolbar);
    }
    // The numeric id is turned into its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
