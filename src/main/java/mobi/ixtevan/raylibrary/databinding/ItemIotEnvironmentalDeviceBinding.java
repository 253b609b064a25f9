/*
 * Holds typed references to the four id'd children of the item_iot_environmental_device layout
 * under a LinearLayout root: the TextView tvName and three IoTEnvironmentalDeviceReadingsItemView
 * children, vHumidity, vIllumination and vTemperature. Both inflate overloads end in bind, which
 * looks up each child once and throws if any is absent, so a constructed instance never holds a
 * null field. Callers either inflate a new view tree here or pass an existing root to bind, then
 * read the public fields and getRoot.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.iot.custom_views.IoTEnvironmentalDeviceReadingsItemView;

public final class ItemIotEnvironmentalDeviceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final IoTEnvironmentalDeviceReadingsItemView vHumidity;

  @NonNull
  public final IoTEnvironmentalDeviceReadingsItemView vIllumination;

  @NonNull
  public final IoTEnvironmentalDeviceReadingsItemView vTemperature;

  private ItemIotEnvironmentalDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName, @NonNull IoTEnvironmentalDeviceReadingsItemView vHumidity,
      @NonNull IoTEnvironmentalDeviceReadingsItemView vIllumination,
      @NonNull IoTEnvironmentalDeviceReadingsItemView vTemperature) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.vHumidity = vHumidity;
    this.vIllumination = vIllumination;
    this.vTemperature = vTemperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIotEnvironmentalDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment forced off so that parent only supplies layout params, then adds the
   * view itself. A true flag with a null parent reaches parent.addView and throws
   * NullPointerException.
   */
  @NonNull
  public static ItemIotEnvironmentalDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_iot_environmental_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotEnvironmentalDeviceBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vHumidity;
      IoTEnvironmentalDeviceReadingsItemView vHumidity = ViewBindings.findChildViewById(rootView, id);
      if (vHumidity == null) {
        break missingId;
      }

      id = R.id.vIllumination;
      IoTEnvironmentalDeviceReadingsItemView vIllumination = ViewBindings.findChildViewById(rootView, id);
      if (vIllumination == null) {
        break missingId;
      }

      id = R.id.vTemperature;
      IoTEnvironmentalDeviceReadingsItemView vTemperature = ViewBindings.findChildViewById(rootView, id);
      if (vTemperature == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new ItemIotEnvironmentalDeviceBinding((LinearLayout) rootView, tvName, vHumidity,
          vIllumination, vTemperature);
    }
    // getResourceName returns the full package:type/entry form. If vHumidity is absent, tvName has
    // already been found and the message ends in id/vHumidity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
