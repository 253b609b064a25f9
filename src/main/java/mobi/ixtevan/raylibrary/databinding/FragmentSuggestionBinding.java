/*
 * Binds the fragment_suggestion layout to typed fields, so callers reach each view without their
 * own findViewById calls. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up every required child by id, wraps the included toolbar in its own
 * RayToolbarBinding, and passes everything to the private constructor. Because bind is the only
 * path to that constructor, an instance exists only once every listed view was found. Otherwise
 * bind throws and no binding is returned. getRoot then returns the same ConstraintLayout that was
 * inflated or bound.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFEditText;
import mobi.ixtevan.rayui.FFTextView;

public final class FragmentSuggestionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to ConstraintLayout, so the layout's root
   * element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowRight;

  @NonNull
  public final FFButton buttonSuggestionSubmit;

  @NonNull
  public final ImageView checkboxSuggestionFeedback;

  @NonNull
  public final FFEditText edittextSuggestionMessage;

  @NonNull
  public final FFEditText edittextSuggestionSubject;

  @NonNull
  public final ConstraintLayout layoutReceivedFeedback;

  @NonNull
  public final LinearLayout linearlayoutSuggestionFeedback;

  @NonNull
  public final ScrollView scrollViewSuggestionForm;

  @NonNull
  public final Spinner spinnerSuggestion;

  @NonNull
  public final FFTextView textViewFeedbackCount;

  @NonNull
  public final FFTextView textViewReceivedFeedback;

  @NonNull
  public final FFTextView textviewSuggestionType;

  /**
   * A nested binding for the included toolbar layout rather than a single view, so the toolbar's
   * own children are reached through this field.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  @NonNull
  public final MaterialDivider toolbarSeparator;

  /**
   * Private, so only bind can create an instance, and only after it has checked every argument for
   * null; the constructor itself just stores the references.
   */
  private FragmentSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowRight, @NonNull FFButton buttonSuggestionSubmit,
      @NonNull ImageView checkboxSuggestionFeedback,
      @NonNull FFEditText edittextSuggestionMessage, @NonNull FFEditText edittextSuggestionSubject,
      @NonNull ConstraintLayout layoutReceivedFeedback,
      @NonNull LinearLayout linearlayoutSuggestionFeedback, @NonNull ScrollView scrollViewSuggestionForm,
      @NonNull Spinner spinnerSuggestion, @NonNull FFTextView textViewFeedbackCount,
      @NonNull FFTextView textViewReceivedFeedback, @NonNull FFTextView textviewSuggestionType,
      @NonNull RayToolbarBinding toolbar, @NonNull MaterialDivider toolbarSeparator) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.buttonSuggestionSubmit = buttonSuggestionSubmit;
    this.checkboxSuggestionFeedback = checkboxSuggestionFeedback;
    this.edittextSuggestionMessage = edittextSuggestionMessage;
    this.edittextSuggestionSubject = edittextSuggestionSubject;
    this.layoutReceivedFeedback = layoutReceivedFeedback;
    this.linearlayoutSuggestionFeedback = linearlayoutSuggestionFeedback;
    this.scrollViewSuggestionForm = scrollViewSuggestionForm;
    this.spinnerSuggestion = spinnerSuggestion;
    this.textViewFeedbackCount = textViewFeedbackCount;
    this.textViewReceivedFeedback = textViewReceivedFeedback;
    this.textviewSuggestionType = textviewSuggestionType;
    this.toolbar = toolbar;
    this.toolbarSeparator = toolbarSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build LayoutParams for the root,
   * and the view is left detached for the caller to place.
   */
  @NonNull
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build LayoutParams that fit it. Passing false for
   * attachToRoot makes it return the layout's own root rather than the parent, which is the view
   * bind expects. When attachToParent is true the root is added afterwards, so parent must then be
   * non-null.
   */
  @NonNull
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw here, so neither inflate overload returns a partly bound
    // instance.
    return bind(root);
  }

  /**
   * Each lookup first stores its id, so after the labeled block the code knows which view was
   * absent. Example: every view up to the spinner exists but spinner_suggestion does not. Then id
   * holds R.id.spinner_suggestion at the break, the exception names that entry, and the later
   * views are never checked. Only the first missing view in this sequence is reported, even when
   * several are absent.
   */
  @NonNull
  public static FragmentSuggestionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.arrow_right;
      AppCompatImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.button_suggestion_submit;
      FFButton buttonSuggestionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSuggestionSubmit == null) {
        break missingId;
      }

      id = R.id.checkbox_suggestion_feedback;
      ImageView checkboxSuggestionFeedback = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSuggestionFeedback == null) {
        break missingId;
      }

      id = R.id.edittext_suggestion_message;
      FFEditText edittextSuggestionMessage = ViewBindings.findChildViewById(rootView, id);
      if (edittextSuggestionMessage == null) {
        break missingId;
      }

      id = R.id.edittext_suggestion_subject;
      FFEditText edittextSuggestionSubject = ViewBindings.findChildViewById(rootView, id);
      if (edittextSuggestionSubject == null) {
        break missingId;
      }

      id = R.id.layout_received_feedback;
      ConstraintLayout layoutReceivedFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceivedFeedback == null) {
        break missingId;
      }

      id = R.id.linearlayout_suggestion_feedback;
      LinearLayout linearlayoutSuggestionFeedback = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutSuggestionFeedback == null) {
        break missingId;
      }

      id = R.id.scrollView_suggestion_form;
      ScrollView scrollViewSuggestionForm = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSuggestionForm == null) {
        break missingId;
      }

      id = R.id.spinner_suggestion;
      Spinner spinnerSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSuggestion == null) {
        break missingId;
      }

      id = R.id.textView_feedback_count;
      FFTextView textViewFeedbackCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeedbackCount == null) {
        break missingId;
      }

      id = R.id.textView_received_feedback;
      FFTextView textViewReceivedFeedback = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceivedFeedback == null) {
        break missingId;
      }

      id = R.id.textview_suggestion_type;
      FFTextView textviewSuggestionType = ViewBindings.findChildViewById(rootView, id);
      if (textviewSuggestionType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar id belongs to an included layout, so the found view is handed to
      // RayToolbarBinding.bind to bind the views inside it before the remaining lookups continue.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      id = R.id.toolbar_separator;
      MaterialDivider toolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast is where a root of another
      // class would fail.
      return new FragmentSuggestionBinding((ConstraintLayout) rootView, arrowRight,
          buttonSuggestionSubmit, checkboxSuggestionFeedback, edittextSuggestionMessage,
          edittextSuggestionSubject, layoutReceivedFeedback, linearlayoutSuggestionFeedback,
          scrollViewSuggestionForm, spinnerSuggestion, textViewFeedbackCount,
          textViewReceivedFeedback, textviewSuggestionType, binding_toolbar, toolbarSeparator);
    }
    // Reached only through a break, so id always names the view that was not found.
    // getResourceName turns that number into a readable name of the form package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
