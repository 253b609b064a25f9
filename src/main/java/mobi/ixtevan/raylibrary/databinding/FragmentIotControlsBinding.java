/*
 * Holds typed references to every view that the fragment_iot_controls layout must contain, so
 * callers read fields instead of repeating id lookups. Either inflate overload builds the view
 * tree from that layout and passes the root to bind. bind finds each required child by id, wraps
 * the toolbar in a nested RayToolbarBinding, and stores everything through the private
 * constructor. If any required child is absent, bind stops at the first missing id and throws, so
 * no binding is built. getRoot returns the LinearLayout that callers place on screen.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.features.iot.custom_views.IoTRoomSelectorView;

/**
 * Instances come only from bind, so every public field is non-null and fixed once construction
 * finishes.
 */
public final class FragmentIotControlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSensors;

  @NonNull
  public final RecyclerView rvActionableDevices;

  @NonNull
  public final RecyclerView rvEnvironmentalDevices;

  /**
   * Holds a nested binding for the toolbar rather than the toolbar view itself, so the toolbar's
   * inner views are reached through that object.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  @NonNull
  public final LinearLayout vActionableDevices;

  @NonNull
  public final LinearLayout vContent;

  @NonNull
  public final FrameLayout vHeader;

  @NonNull
  public final LoaderView vLoader;

  @NonNull
  public final TextView vMessage;

  @NonNull
  public final IoTRoomSelectorView vRoomSelector;

  private FragmentIotControlsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSensors, @NonNull RecyclerView rvActionableDevices,
      @NonNull RecyclerView rvEnvironmentalDevices, @NonNull RayToolbarBinding toolbar,
      @NonNull LinearLayout vActionableDevices, @NonNull LinearLayout vContent,
      @NonNull FrameLayout vHeader, @NonNull LoaderView vLoader, @NonNull TextView vMessage,
      @NonNull IoTRoomSelectorView vRoomSelector) {
    this.rootView = rootView;
    this.ivSensors = ivSensors;
    this.rvActionableDevices = rvActionableDevices;
    this.rvEnvironmentalDevices = rvEnvironmentalDevices;
    this.toolbar = toolbar;
    this.vActionableDevices = vActionableDevices;
    this.vContent = vContent;
    this.vHeader = vHeader;
    this.vLoader = vLoader;
    this.vMessage = vMessage;
    this.vRoomSelector = vRoomSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIotControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIotControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so attachment is decided below and the parent only supplies
    // layout params for the root. Attaching by hand with addView keeps root as the value passed to
    // bind. Attaching through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_iot_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIotControlsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run in a fixed order, so when several views are absent the exception names the
    // earliest. For example, if both ivSensors and vMessage are missing, the message reports
    // ivSensors.
    missingId: {
      id = R.id.ivSensors;
      AppCompatImageView ivSensors = ViewBindings.findChildViewById(rootView, id);
      if (ivSensors == null) {
        break missingId;
      }

      id = R.id.rvActionableDevices;
      RecyclerView rvActionableDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvActionableDevices == null) {
        break missingId;
      }

      id = R.id.rvEnvironmentalDevices;
      RecyclerView rvEnvironmentalDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvEnvironmentalDevices == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and passed to RayToolbarBinding.bind; the nested binding, not the
      // view, goes into the toolbar field.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      id = R.id.vActionableDevices;
      LinearLayout vActionableDevices = ViewBindings.findChildViewById(rootView, id);
      if (vActionableDevices == null) {
        break missingId;
      }

      id = R.id.vContent;
      LinearLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vHeader;
      FrameLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.vLoader;
      LoaderView vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      id = R.id.vMessage;
      TextView vMessage = ViewBindings.findChildViewById(rootView, id);
      if (vMessage == null) {
        break missingId;
      }

      id = R.id.vRoomSelector;
      IoTRoomSelectorView vRoomSelector = ViewBindings.findChildViewById(rootView, id);
      if (vRoomSelector == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type fails here with
      // ClassCastException.
      return new FragmentIotControlsBinding((LinearLayout) rootView, ivSensors,
          rvActionableDevices, rvEnvironmentalDevices, binding_toolbar, vActionableDevices,
          vContent, vHeader, vLoader, vMessage, vRoomSelector);
    }
    // Reached only through a break, while id still holds the lookup that failed; getResourceName
    // turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
