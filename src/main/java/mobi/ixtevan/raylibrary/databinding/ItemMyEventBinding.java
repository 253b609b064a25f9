/*
 * Gives typed access to the views of the item_my_event layout: a ConstraintLayout root that holds
 * an icon card and image, a divider and five text views. Callers either use an inflate method,
 * which creates the layout and hands its root to bind, or pass an already inflated root straight
 * to bind. bind looks up every child by id and fails fast, naming the first view it cannot find,
 * so a constructed instance holds only non-null references. getRoot returns that root so it can be
 * attached or handed to an adapter.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.rayui.FFTextView;

/**
 * Holds immutable references; each field is set once by the private constructor, and only bind
 * calls it, after every lookup has succeeded.
 */
public final class ItemMyEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewEventIcon;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final RoundedImageView imageViewEventIcon;

  /**
   * This is the same object as the root view; bind casts the root instead of looking it up as a
   * child.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final FFTextView textViewDateBar;

  @NonNull
  public final FFTextView textViewEndingHour;

  @NonNull
  public final FFTextView textViewEventLocation;

  @NonNull
  public final FFTextView textViewEventTitle;

  @NonNull
  public final FFTextView textViewStartingHour;

  private ItemMyEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewEventIcon, @NonNull MaterialDivider divider,
      @NonNull RoundedImageView imageViewEventIcon, @NonNull ConstraintLayout layoutMain,
      @NonNull FFTextView textViewDateBar, @NonNull FFTextView textViewEndingHour,
      @NonNull FFTextView textViewEventLocation, @NonNull FFTextView textViewEventTitle,
      @NonNull FFTextView textViewStartingHour) {
    this.rootView = rootView;
    this.cardViewEventIcon = cardViewEventIcon;
    this.divider = divider;
    this.imageViewEventIcon = imageViewEventIcon;
    this.layoutMain = layoutMain;
    this.textViewDateBar = textViewDateBar;
    this.textViewEndingHour = textViewEndingHour;
    this.textViewEventLocation = textViewEventLocation;
    this.textViewEventTitle = textViewEventTitle;
    this.textViewStartingHour = textViewStartingHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyEventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply layout params. Attaching separately means bind
    // receives the layout's own root, not the parent that the inflater returns when it attaches.
    // parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_my_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyEventBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, so the code after it names
    // whichever id was tried last.
    missingId: {
      id = R.id.cardView_event_icon;
      CardView cardViewEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEventIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView_event_icon;
      RoundedImageView imageViewEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEventIcon == null) {
        break missingId;
      }

      // The root itself is used as layoutMain, so this cast throws ClassCastException when bind
      // gets a root that is not a ConstraintLayout.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.textView_date_bar;
      FFTextView textViewDateBar = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateBar == null) {
        break missingId;
      }

      id = R.id.textView_ending_hour;
      FFTextView textViewEndingHour = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndingHour == null) {
        break missingId;
      }

      id = R.id.textView_event_location;
      FFTextView textViewEventLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewEventLocation == null) {
        break missingId;
      }

      id = R.id.textView_event_title;
      FFTextView textViewEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEventTitle == null) {
        break missingId;
      }

      id = R.id.textView_starting_hour;
      FFTextView textViewStartingHour = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartingHour == null) {
        break missingId;
      }

      return new ItemMyEventBinding((ConstraintLayout) rootView, cardViewEventIcon, divider,
          imageViewEventIcon, layoutMain, textViewDateBar, textViewEndingHour,
          textViewEventLocation, textViewEventTitle, textViewStartingHour);
    }
    // For example, if the divider lookup fails, id still holds R.id.divider, so the message ends
    // with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
