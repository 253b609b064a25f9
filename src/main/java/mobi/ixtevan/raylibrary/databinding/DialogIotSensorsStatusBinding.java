/*
 * Gives typed access to the sensors status dialog layout, whose only required child is a
 * RecyclerView. The inflate overloads inflate R.layout.dialog_iot_sensors_status and hand the root
 * to bind. bind looks up rvStatusDevices and either returns the binding or throws a
 * NullPointerException carrying that id's resource name.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class DialogIotSensorsStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStatusDevices;

  /**
   * The constructor is private, and bind calls it only after the RecyclerView was found, so
   * rvStatusDevices is never null.
   */
  private DialogIotSensorsStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStatusDevices) {
    this.rootView = rootView;
    this.rvStatusDevices = rvStatusDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIotSensorsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIotSensorsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the view is attached only through addView and only when
    // attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_iot_sensors_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIotSensorsStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rvStatusDevices;
      RecyclerView rvStatusDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvStatusDevices == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout. Otherwise this cast throws ClassCastException
      // instead of the missing-view error.
      return new DialogIotSensorsStatusBinding((LinearLayout) rootView, rvStatusDevices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
