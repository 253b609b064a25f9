/*
 * Holds typed references to the views of the room-booking layout: two time-picker panels for start
 * and end, category tabs, a pager, a progress bar and a toolbar. inflate creates the layout and
 * hands its root to bind. bind looks up each required view by id and wraps the two included
 * layouts in their own binding objects. If any view is absent, bind stops at the first one and
 * throws an exception naming its id. A successful bind always yields a fully populated instance
 * whose fields never change.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

/**
 * Each instance is tied to one inflated view tree and keeps no other state.
 */
public final class FragmentBookingRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFTextView btnCancelEnd;

  @NonNull
  public final FFTextView btnCancelStart;

  @NonNull
  public final FFTextView btnSetEnd;

  @NonNull
  public final FFTextView btnSetStart;

  @NonNull
  public final ConstraintLayout layoutEndTime;

  @NonNull
  public final ConstraintLayout layoutStartTime;

  /**
   * Included layout, exposed as its own binding built from the include's root view rather than as
   * a bare view.
   */
  @NonNull
  public final BookingFilterLayoutBinding layoutSubMain;

  @NonNull
  public final UpperTabBinding layoutUpperTab;

  @NonNull
  public final MaterialDivider middleEndBlank;

  @NonNull
  public final MaterialDivider middleStartBlank;

  @NonNull
  public final ProgressBar progressbarRooms;

  @NonNull
  public final MaterialDivider separatorEnd;

  @NonNull
  public final MaterialDivider separatorStart;

  @NonNull
  public final TabLayout tabLayoutCategories;

  @NonNull
  public final FFTextView textViewEndTimePickerTitle;

  @NonNull
  public final FFTextView textViewLabel;

  @NonNull
  public final FFTextView textViewStartTimePickerTitle;

  @NonNull
  public final TimePicker timepickerEnd;

  @NonNull
  public final TimePicker timepickerStart;

  @NonNull
  public final MaterialDivider titleEndSeparator;

  @NonNull
  public final MaterialDivider titleStartSeparator;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private so that instances come only from bind, which checks every view first.
   */
  private FragmentBookingRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFTextView btnCancelEnd, @NonNull FFTextView btnCancelStart,
      @NonNull FFTextView btnSetEnd, @NonNull FFTextView btnSetStart,
      @NonNull ConstraintLayout layoutEndTime, @NonNull ConstraintLayout layoutStartTime,
      @NonNull BookingFilterLayoutBinding layoutSubMain, @NonNull UpperTabBinding layoutUpperTab,
      @NonNull MaterialDivider middleEndBlank, @NonNull MaterialDivider middleStartBlank,
      @NonNull ProgressBar progressbarRooms, @NonNull MaterialDivider separatorEnd,
      @NonNull MaterialDivider separatorStart, @NonNull TabLayout tabLayoutCategories,
      @NonNull FFTextView textViewEndTimePickerTitle, @NonNull FFTextView textViewLabel,
      @NonNull FFTextView textViewStartTimePickerTitle, @NonNull TimePicker timepickerEnd,
      @NonNull TimePicker timepickerStart, @NonNull MaterialDivider titleEndSeparator,
      @NonNull MaterialDivider titleStartSeparator, @NonNull RayToolbar toolbar,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.btnCancelEnd = btnCancelEnd;
    this.btnCancelStart = btnCancelStart;
    this.btnSetEnd = btnSetEnd;
    this.btnSetStart = btnSetStart;
    this.layoutEndTime = layoutEndTime;
    this.layoutStartTime = layoutStartTime;
    this.layoutSubMain = layoutSubMain;
    this.layoutUpperTab = layoutUpperTab;
    this.middleEndBlank = middleEndBlank;
    this.middleStartBlank = middleStartBlank;
    this.progressbarRooms = progressbarRooms;
    this.separatorEnd = separatorEnd;
    this.separatorStart = separatorStart;
    this.tabLayoutCategories = tabLayoutCategories;
    this.textViewEndTimePickerTitle = textViewEndTimePickerTitle;
    this.textViewLabel = textViewLabel;
    this.textViewStartTimePickerTitle = textViewStartTimePickerTitle;
    this.timepickerEnd = timepickerEnd;
    this.timepickerStart = timepickerStart;
    this.titleEndSeparator = titleEndSeparator;
    this.titleStartSeparator = titleStartSeparator;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  /**
   * Returns the layout root, which bind requires to be a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params until the caller
   * adds it to a parent.
   */
  @NonNull
  public static FragmentBookingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false so that inflate returns the layout's own root, not
   * the parent. It then adds the root to the parent itself when asked. A non-null parent is needed
   * when attachToParent is true, otherwise addView throws NullPointerException.
   */
  @NonNull
  public static FragmentBookingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_booking_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views in a fixed order and stops at the first one that is missing. The id
   * variable always holds the id being looked up, so after a break it names exactly the view that
   * was not found.
   */
  @NonNull
  public static FragmentBookingRoomBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each break skips straight to the error path, and only a complete run reaches
    // the return inside.
    missingId: {
      id = R.id.btn_cancel_end;
      // Searches the root's descendants, not the root itself. The assignment to the field type is
      // unchecked, so a view of another class under this id fails later with ClassCastException.
      FFTextView btnCancelEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelEnd == null) {
        break missingId;
      }

      id = R.id.btn_cancel_start;
      FFTextView btnCancelStart = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelStart == null) {
        break missingId;
      }

      id = R.id.btn_set_end;
      FFTextView btnSetEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnSetEnd == null) {
        break missingId;
      }

      id = R.id.btn_set_start;
      FFTextView btnSetStart = ViewBindings.findChildViewById(rootView, id);
      if (btnSetStart == null) {
        break missingId;
      }

      id = R.id.layout_end_time;
      ConstraintLayout layoutEndTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndTime == null) {
        break missingId;
      }

      id = R.id.layout_start_time;
      ConstraintLayout layoutStartTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartTime == null) {
        break missingId;
      }

      id = R.id.layout_sub_main;
      // Looked up as a plain View because the included layout's root is wrapped by
      // BookingFilterLayoutBinding.bind, which runs its own checks on that subtree.
      View layoutSubMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubMain == null) {
        break missingId;
      }
      BookingFilterLayoutBinding binding_layoutSubMain = BookingFilterLayoutBinding.bind(layoutSubMain);

      id = R.id.layout_upper_tab;
      // Like the filter include, this root is bound through UpperTabBinding.bind, so a view
      // missing inside the tab layout is reported by that binding, not here.
      View layoutUpperTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpperTab == null) {
        break missingId;
      }
      UpperTabBinding binding_layoutUpperTab = UpperTabBinding.bind(layoutUpperTab);

      id = R.id.middle_end_blank;
      MaterialDivider middleEndBlank = ViewBindings.findChildViewById(rootView, id);
      if (middleEndBlank == null) {
        break missingId;
      }

      id = R.id.middle_start_blank;
      MaterialDivider middleStartBlank = ViewBindings.findChildViewById(rootView, id);
      if (middleStartBlank == null) {
        break missingId;
      }

      id = R.id.progressbar_rooms;
      ProgressBar progressbarRooms = ViewBindings.findChildViewById(rootView, id);
      if (progressbarRooms == null) {
        break missingId;
      }

      id = R.id.separator_end;
      MaterialDivider separatorEnd = ViewBindings.findChildViewById(rootView, id);
      if (separatorEnd == null) {
        break missingId;
      }

      id = R.id.separator_start;
      MaterialDivider separatorStart = ViewBindings.findChildViewById(rootView, id);
      if (separatorStart == null) {
        break missingId;
      }

      id = R.id.tabLayout_categories;
      TabLayout tabLayoutCategories = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCategories == null) {
        break missingId;
      }

      id = R.id.textView_end_time_picker_title;
      FFTextView textViewEndTimePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndTimePickerTitle == null) {
        break missingId;
      }

      id = R.id.textView_label;
      FFTextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.textView_start_time_picker_title;
      FFTextView textViewStartTimePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartTimePickerTitle == null) {
        break missingId;
      }

      id = R.id.timepicker_end;
      TimePicker timepickerEnd = ViewBindings.findChildViewById(rootView, id);
      if (timepickerEnd == null) {
        break missingId;
      }

      id = R.id.timepicker_start;
      TimePicker timepickerStart = ViewBindings.findChildViewById(rootView, id);
      if (timepickerStart == null) {
        break missingId;
      }

      id = R.id.title_end_separator;
      MaterialDivider titleEndSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleEndSeparator == null) {
        break missingId;
      }

      id = R.id.title_start_separator;
      MaterialDivider titleStartSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleStartSeparator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed in is not a ConstraintLayout,
      // even when all child ids were found.
      return new FragmentBookingRoomBinding((ConstraintLayout) rootView, btnCancelEnd,
          btnCancelStart, btnSetEnd, btnSetStart, layoutEndTime, layoutStartTime,
          binding_layoutSubMain, binding_layoutUpperTab, middleEndBlank, middleStartBlank,
          progressbarRooms, separatorEnd, separatorStart, tabLayoutCategories,
          textViewEndTimePickerTitle, textViewLabel, textViewStartTimePickerTitle, timepickerEnd,
          timepickerStart, titleEndSeparator, titleStartSeparator, toolbar, viewpager);
    }
    // Converts the numeric id into its full resource name of the form package:id/entry; if the
    // viewpager were absent, the message would name its id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
