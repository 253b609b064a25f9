/*
 * Binds a layout that is a single ProgressBar, with the root as the only referenced view and no
 * children to look up.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;

/**
 * ItemLoader - View Binding Information
 * |- DesignFile: item_loader.xml
 * |- ClassesToImport:
 * |    import mobi.ixtevan.raylibrary.databinding.ItemLoaderBinding;
 * |
 * |- ViewBindingDeclaration:
 * |  |        ItemLoaderBinding binding;
 * |  |        ...
 * |  |        binding = ItemLoaderBinding.inflate(getLayoutInflater());
 * |  |        setContentView(binding.getRoot());
 */
public final class ItemLoaderBinding implements ViewBinding {
  /**
   * The whole layout; getRoot returns it typed as ProgressBar, so callers can use its progress
   * methods directly.
   */
  @NonNull
  private final ProgressBar rootView;

  private ItemLoaderBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; attaching needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Rejects a null root with the message "rootView"; otherwise it just casts.
   */
  @NonNull
  public static ItemLoaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException here if the given view is not a ProgressBar.
    return new ItemLoaderBinding((ProgressBar) rootView);
  }
}
