/*
 * Binds a layout whose root is a RecyclerView, exposed both through getRoot and as eventsList,
 * which are the same object. inflate creates the view detached, optionally adds it to the parent,
 * and passes it to bind.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;

public final class FragmentEventsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView eventsList;

  private FragmentEventsBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView eventsList) {
    this.rootView = rootView;
    this.eventsList = eventsList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root, not the parent. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RecyclerView throws ClassCastException here.
    RecyclerView eventsList = (RecyclerView) rootView;

    return new FragmentEventsBinding((RecyclerView) rootView, eventsList);
  }
}
