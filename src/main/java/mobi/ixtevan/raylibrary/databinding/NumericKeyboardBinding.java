/*
 * Inflates or wraps the numeric_keyboard layout and exposes its backspace ImageButton and the ten
 * digit FFButtons as final fields, so callers can reach the keys without looking them up again.
 * Both inflate overloads end in bind, which is also the entry point for a view hierarchy that was
 * already inflated elsewhere. bind resolves each child by id and passes them to the private
 * constructor. If any child is absent, construction stops with a NullPointerException naming that
 * id, so a binding that is returned has no null view fields. The root must be a LinearLayout
 * because bind casts it.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFButton;

/**
 * Holds the root and key views of one inflated keyboard; the constructor is private, so instances
 * come only from inflate or bind.
 */
public final class NumericKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonBackspace;

  @NonNull
  public final FFButton buttonEight;

  @NonNull
  public final FFButton buttonFive;

  @NonNull
  public final FFButton buttonFour;

  @NonNull
  public final FFButton buttonNine;

  @NonNull
  public final FFButton buttonOne;

  @NonNull
  public final FFButton buttonSeven;

  @NonNull
  public final FFButton buttonSix;

  @NonNull
  public final FFButton buttonThree;

  @NonNull
  public final FFButton buttonTwo;

  @NonNull
  public final FFButton buttonZero;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaching it is
   * null.
   */
  private NumericKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonBackspace, @NonNull FFButton buttonEight,
      @NonNull FFButton buttonFive, @NonNull FFButton buttonFour, @NonNull FFButton buttonNine,
      @NonNull FFButton buttonOne, @NonNull FFButton buttonSeven, @NonNull FFButton buttonSix,
      @NonNull FFButton buttonThree, @NonNull FFButton buttonTwo, @NonNull FFButton buttonZero) {
    this.rootView = rootView;
    this.buttonBackspace = buttonBackspace;
    this.buttonEight = buttonEight;
    this.buttonFive = buttonFive;
    this.buttonFour = buttonFour;
    this.buttonNine = buttonNine;
    this.buttonOne = buttonOne;
    this.buttonSeven = buttonSeven;
    this.buttonSix = buttonSix;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.buttonZero = buttonZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumericKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumericKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means bind receives the layout's
    // own root and not the parent; the parent is still passed so that the XML layout params are
    // generated for it.
    View root = inflater.inflate(R.layout.numeric_keyboard, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumericKeyboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves id holding the id that was not found;
    // lookups run in alphabetical order of field name (backspace, eight, five…), which decides
    // which id is reported when several are missing.
    missingId: {
      id = R.id.button_backspace;
      // The assignment casts the found view to the field's class, so a view of another class under
      // this id fails with a ClassCastException instead of breaking out.
      ImageButton buttonBackspace = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackspace == null) {
        break missingId;
      }

      id = R.id.button_eight;
      FFButton buttonEight = ViewBindings.findChildViewById(rootView, id);
      if (buttonEight == null) {
        break missingId;
      }

      id = R.id.button_five;
      FFButton buttonFive = ViewBindings.findChildViewById(rootView, id);
      if (buttonFive == null) {
        break missingId;
      }

      id = R.id.button_four;
      FFButton buttonFour = ViewBindings.findChildViewById(rootView, id);
      if (buttonFour == null) {
        break missingId;
      }

      id = R.id.button_nine;
      FFButton buttonNine = ViewBindings.findChildViewById(rootView, id);
      if (buttonNine == null) {
        break missingId;
      }

      id = R.id.button_one;
      FFButton buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.button_seven;
      FFButton buttonSeven = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeven == null) {
        break missingId;
      }

      id = R.id.button_six;
      FFButton buttonSix = ViewBindings.findChildViewById(rootView, id);
      if (buttonSix == null) {
        break missingId;
      }

      id = R.id.button_three;
      FFButton buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.button_two;
      FFButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.button_zero;
      FFButton buttonZero = ViewBindings.findChildViewById(rootView, id);
      if (buttonZero == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; casting rootView throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new NumericKeyboardBinding((LinearLayout) rootView, buttonBackspace, buttonEight,
          buttonFive, buttonFour, buttonNine, buttonOne, buttonSeven, buttonSix, buttonThree,
          buttonTwo, buttonZero);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/name
    // form, such as the name ending in id/button_zero, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
