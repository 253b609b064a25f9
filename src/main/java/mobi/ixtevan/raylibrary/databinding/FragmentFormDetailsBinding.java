/*
 * Gives typed access to the views of the form-details layout and holds two bindable view models.
 * The inflate overloads build a new view hierarchy from R.layout.fragment_form_details. The bind
 * overloads attach to a view that is already inflated. Both paths go through ViewDataBinding,
 * which yields a concrete subclass of this type for that layout. That subclass passes each view to
 * the protected constructor, which stores it in a final field, and it implements the two abstract
 * setters, whose protected fields the getters return.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.dynamic.base.DynamicFieldViewModel;
import mobi.ixtevan.raylibrary.features.forms.ui.FormDetailsViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * Abstract because the setters for the two bindable variables have no body here; a concrete
 * subclass for the layout supplies them, so callers hold this type and never construct it
 * directly.
 */
public abstract class FragmentFormDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout addCommentLayout;

  @NonNull
  public final TextView addCommentOuterSection;

  @NonNull
  public final TextView addressLabelText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final MaterialDivider commentsDivider;

  @NonNull
  public final TextView commentsLabelText;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final TextView detailsLabelText;

  @NonNull
  public final LinearLayout dynamicLayout;

  @NonNull
  public final TextInputEditText editTextMessageSection;

  @NonNull
  public final TextView formTitleText;

  @NonNull
  public final ImageButton imageButtonAttach;

  @NonNull
  public final TextView invoicesLabelText;

  @NonNull
  public final RecyclerView invoicesRecycler;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextInputLayout messageInput;

  @NonNull
  public final MaterialDivider paidInvoicesDivider;

  @NonNull
  public final TextView paidInvoicesLabelText;

  @NonNull
  public final RecyclerView paidInvoicesRecycler;

  @NonNull
  public final TextView phoneLabelText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView postLabelText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView ratingTitleText;

  @NonNull
  public final RatingBar starRatingBar;

  @NonNull
  public final Chip statusChangeChip;

  @NonNull
  public final Chip statusChip;

  @NonNull
  public final TextView submissionByLabelText;

  @NonNull
  public final TextView submissionByText;

  @NonNull
  public final TextView submissionDateLabelText;

  @NonNull
  public final TextView submissionDateText;

  @NonNull
  public final TextView submissionIdLabelText;

  @NonNull
  public final TextView submissionIdText;

  @NonNull
  public final TextView submitRatingText;

  @NonNull
  public final TextView textViewAttachmentsCount;

  @NonNull
  public final MaterialDivider titleDivider;

  @NonNull
  public final RayToolbar toolbar;

  @Bindable
  protected FormDetailsViewModel mViewModel;

  /**
   * Second, independent binding variable. It is set and read separately from mViewModel, so the
   * layout can depend on either one, both or neither being present.
   */
  @Bindable
  protected DynamicFieldViewModel mDynamicViewModel;

  /**
   * Takes one argument per view field, in the same order as the assignments below. Each view is
   * stored exactly as passed, so the caller must supply the views that belong to this layout.
   */
  protected FragmentFormDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addCommentLayout, TextView addCommentOuterSection, TextView addressLabelText,
      TextView addressText, MaterialDivider commentsDivider, TextView commentsLabelText,
      LinearLayout commentsLayout, TextView detailsLabelText, LinearLayout dynamicLayout,
      TextInputEditText editTextMessageSection, TextView formTitleText,
      ImageButton imageButtonAttach, TextView invoicesLabelText, RecyclerView invoicesRecycler,
      ConstraintLayout mainLayout, TextInputLayout messageInput,
      MaterialDivider paidInvoicesDivider, TextView paidInvoicesLabelText,
      RecyclerView paidInvoicesRecycler, TextView phoneLabelText, TextView phoneText,
      TextView postLabelText, ProgressBar progressBar, TextView ratingTitleText,
      RatingBar starRatingBar, Chip statusChangeChip, Chip statusChip, TextView submissionByLabelText,
      TextView submissionByText, TextView submissionDateLabelText, TextView submissionDateText,
      TextView submissionIdLabelText, TextView submissionIdText, TextView submitRatingText,
      TextView textViewAttachmentsCount, MaterialDivider titleDivider, RayToolbar toolbar) {
    // Java requires the superclass call first. It passes the binding component, the root view and
    // the count of locally observed fields to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCommentLayout = addCommentLayout;
    this.addCommentOuterSection = addCommentOuterSection;
    this.addressLabelText = addressLabelText;
    this.addressText = addressText;
    this.commentsDivider = commentsDivider;
    this.commentsLabelText = commentsLabelText;
    this.commentsLayout = commentsLayout;
    this.detailsLabelText = detailsLabelText;
    this.dynamicLayout = dynamicLayout;
    this.editTextMessageSection = editTextMessageSection;
    this.formTitleText = formTitleText;
    this.imageButtonAttach = imageButtonAttach;
    this.invoicesLabelText = invoicesLabelText;
    this.invoicesRecycler = invoicesRecycler;
    this.mainLayout = mainLayout;
    this.messageInput = messageInput;
    this.paidInvoicesDivider = paidInvoicesDivider;
    this.paidInvoicesLabelText = paidInvoicesLabelText;
    this.paidInvoicesRecycler = paidInvoicesRecycler;
    this.phoneLabelText = phoneLabelText;
    this.phoneText = phoneText;
    this.postLabelText = postLabelText;
    this.progressBar = progressBar;
    this.ratingTitleText = ratingTitleText;
    this.starRatingBar = starRatingBar;
    this.statusChangeChip = statusChangeChip;
    this.statusChip = statusChip;
    this.submissionByLabelText = submissionByLabelText;
    this.submissionByText = submissionByText;
    this.submissionDateLabelText = submissionDateLabelText;
    this.submissionDateText = submissionDateText;
    this.submissionIdLabelText = submissionIdLabelText;
    this.submissionIdText = submissionIdText;
    this.submitRatingText = submitRatingText;
    this.textViewAttachmentsCount = textViewAttachmentsCount;
    this.titleDivider = titleDivider;
    this.toolbar = toolbar;
  }

  /**
   * Left to the concrete subclass; getViewModel below only returns mViewModel, so what the getter
   * sees depends on that implementation.
   */
  public abstract void setViewModel(@Nullable FormDetailsViewModel viewModel);

  @Nullable
  public FormDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Also implemented by the subclass; getDynamicViewModel returns whatever it leaves in
   * mDynamicViewModel.
   */
  public abstract void setDynamicViewModel(@Nullable DynamicFieldViewModel dynamicViewModel);

  @Nullable
  public DynamicFieldViewModel getDynamicViewModel() {
    return mDynamicViewModel;
  }

  @NonNull
  public static FragmentFormDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_form_details under root and attaches it only when
   * attachToRoot is true. It then returns the binding, typed through the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static FragmentFormDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFormDetailsBinding>inflateInternal(inflater, R.layout.fragment_form_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent. The root view is returned unattached,
    // and the caller must add it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so this overload never attaches the root view anywhere.
    return ViewDataBinding.<FragmentFormDetailsBinding>inflateInternal(inflater, R.layout.fragment_form_details, null, false, component);
  }

  /**
   * For a view hierarchy that already exists, for example one inflated elsewhere from
   * fragment_form_details. It creates no new views.
   */
  public static FragmentFormDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type. The
    // layout id tells it which concrete binding to build for the given view.
    return (FragmentFormDetailsBinding)bind(component, view, R.layout.fragment_form_details);
  }
}
