/*
 * Data-binding holder for the fragment_coworking_book layout. It exposes that layout's views as
 * final public fields and holds a bindable BookViewModel that a subclass pushes into the views.
 * The static inflate methods pass R.layout.fragment_coworking_book to
 * ViewDataBinding.inflateInternal, and bind wraps a root view that is already inflated; both
 * return the concrete subclass that the base class pairs with the layout. The constructor only
 * stores references. Writing the model and refreshing the views belong to the subclass's
 * setViewModel.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.BookViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public abstract class FragmentCoworkingBookBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatTextView rather than TextView, so code using this field can call
   * AppCompat-specific methods without a cast.
   */
  @NonNull
  public final AppCompatTextView addInvitees;

  @NonNull
  public final MaterialButton bookBtn;

  @NonNull
  public final TextView bookMethodText;

  /**
   * bookingFieldsRecycler and recyclerInvitees share the project type RecyclerWithLoaderView, so
   * swapping them at construction would still compile.
   */
  @NonNull
  public final RecyclerWithLoaderView bookingFieldsRecycler;

  @NonNull
  public final Chip bookingMode;

  @NonNull
  public final ImageView bookmarkImage;

  @NonNull
  public final FrameLayout calendarFrame;

  @NonNull
  public final ImageView capacityImage;

  @NonNull
  public final TextView capacityText;

  @NonNull
  public final MaterialCardView coworkingCard;

  @NonNull
  public final ImageView coworkingImage;

  @NonNull
  public final TextView coworkingTitle;

  @NonNull
  public final TextView dateLabelText;

  @NonNull
  public final LinearLayout datesLayout;

  @NonNull
  public final FloatingActionButton fabAddInvitees;

  @NonNull
  public final ConstraintLayout inviteesLayout;

  @NonNull
  public final TextView inviteesTitle;

  /**
   * loadingProgress is a separate field from the one in the control-center binding, even though
   * both have the same name.
   */
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noteLabelText;

  @NonNull
  public final TextInputLayout notesInput;

  @NonNull
  public final LinearLayout notesView;

  @NonNull
  public final AppCompatButton payDropDownIcon;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final ConstraintLayout paymentView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerWithLoaderView recyclerInvitees;

  /**
   * The TextInputLayout fields are the Material wrapper views, and the TextInputEditText fields
   * are the editable text views. Text is read from the edit-text fields, while hints and errors
   * are set on the layouts.
   */
  @NonNull
  public final TextInputLayout selectDateInput;

  @NonNull
  public final TextInputEditText selectDateText;

  @NonNull
  public final TextInputLayout selectTimeInput;

  @NonNull
  public final TextInputEditText selectTimeText;

  @NonNull
  public final TextInputLayout selectWorkplaceInput;

  @NonNull
  public final TextInputEditText selectWorkspaceText;

  @NonNull
  public final TextInputLayout titleInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView workspacesLabelText;

  @NonNull
  public final ConstraintLayout workspacesLayout;

  @Bindable
  protected BookViewModel mViewModel;

  /**
   * Every view argument is positional and many share a type (TextView, LinearLayout,
   * TextInputLayout). A subclass that passes them out of order would still compile but would point
   * fields at the wrong views.
   */
  protected FragmentCoworkingBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addInvitees, MaterialButton bookBtn,
      TextView bookMethodText, RecyclerWithLoaderView bookingFieldsRecycler, Chip bookingMode,
      ImageView bookmarkImage, FrameLayout calendarFrame, ImageView capacityImage,
      TextView capacityText, MaterialCardView coworkingCard, ImageView coworkingImage,
      TextView coworkingTitle, TextView dateLabelText, LinearLayout datesLayout,
      FloatingActionButton fabAddInvitees, ConstraintLayout inviteesLayout, TextView inviteesTitle,
      ProgressBar loadingProgress, TextView locationText, NestedScrollView nestedScrollView,
      TextView noteLabelText, TextInputLayout notesInput, LinearLayout notesView,
      AppCompatButton payDropDownIcon, LinearLayout paymentLayout, ConstraintLayout paymentView,
      TextView priceText, RecyclerWithLoaderView recyclerInvitees,
      TextInputLayout selectDateInput, TextInputEditText selectDateText,
      TextInputLayout selectTimeInput, TextInputEditText selectTimeText,
      TextInputLayout selectWorkplaceInput, TextInputEditText selectWorkspaceText,
      TextInputLayout titleInput, TextView titleText, LinearLayout titleView, RayToolbar toolbar,
      TextView unitText, TextView workspacesLabelText, ConstraintLayout workspacesLayout) {
    // The base constructor must run before any field assignment; it records the binding component,
    // the root and the observable-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.addInvitees = addInvitees;
    this.bookBtn = bookBtn;
    this.bookMethodText = bookMethodText;
    this.bookingFieldsRecycler = bookingFieldsRecycler;
    this.bookingMode = bookingMode;
    this.bookmarkImage = bookmarkImage;
    this.calendarFrame = calendarFrame;
    this.capacityImage = capacityImage;
    this.capacityText = capacityText;
    this.coworkingCard = coworkingCard;
    this.coworkingImage = coworkingImage;
    this.coworkingTitle = coworkingTitle;
    this.dateLabelText = dateLabelText;
    this.datesLayout = datesLayout;
    this.fabAddInvitees = fabAddInvitees;
    this.inviteesLayout = inviteesLayout;
    this.inviteesTitle = inviteesTitle;
    this.loadingProgress = loadingProgress;
    this.locationText = locationText;
    this.nestedScrollView = nestedScrollView;
    this.noteLabelText = noteLabelText;
    this.notesInput = notesInput;
    this.notesView = notesView;
    this.payDropDownIcon = payDropDownIcon;
    this.paymentLayout = paymentLayout;
    this.paymentView = paymentView;
    this.priceText = priceText;
    this.recyclerInvitees = recyclerInvitees;
    this.selectDateInput = selectDateInput;
    this.selectDateText = selectDateText;
    this.selectTimeInput = selectTimeInput;
    this.selectTimeText = selectTimeText;
    this.selectWorkplaceInput = selectWorkplaceInput;
    this.selectWorkspaceText = selectWorkspaceText;
    this.titleInput = titleInput;
    this.titleText = titleText;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.unitText = unitText;
    this.workspacesLabelText = workspacesLabelText;
    this.workspacesLayout = workspacesLayout;
  }

  /**
   * Implementations must store the model and mark the binding dirty so the next pass updates the
   * views.
   */
  public abstract void setViewModel(@Nullable BookViewModel viewModel);

  @Nullable
  public BookViewModel getViewModel() {
    // Returns null until a model is set, or after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static FragmentCoworkingBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults to the application's binding component; attachToRoot controls whether the inflated
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoworkingBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component overload passes the layout id so inflateInternal can pick the binding
    // class for it.
    return ViewDataBinding.<FragmentCoworkingBookBinding>inflateInternal(inflater, R.layout.fragment_coworking_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoworkingBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the overload below passes null and false, so parent layout params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoworkingBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the parented variant, but nothing is attached.
    return ViewDataBinding.<FragmentCoworkingBookBinding>inflateInternal(inflater, R.layout.fragment_coworking_book, null, false, component);
  }

  @NonNull
  public static FragmentCoworkingBookBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_coworking_book layout for the base bind to
    // return this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoworkingBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id mapping to a subclass of this binding.
    return (FragmentCoworkingBookBinding)bind(component, view, R.layout.fragment_coworking_book);
  }
}
