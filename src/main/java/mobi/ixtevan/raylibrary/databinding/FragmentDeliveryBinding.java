/*
 * Declares the base for binding the delivery layout to a DeliveryViewModel. It holds the view
 * references and the view model field, while the FragmentDeliveryBindingImpl subclass stores the
 * view model and writes values into the views. The static inflate and bind methods pass the layout
 * id fragment_delivery and a binding component, the default one unless given, to the
 * ViewDataBinding helpers.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public abstract class FragmentDeliveryBinding extends ViewDataBinding {
    @NonNull
    public final mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView deliveriesRecycler;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final MaterialButton pastButton;
    @NonNull
    public final MaterialButtonToggleGroup toggleButton;
    @NonNull
    public final RayToolbar toolbar;
    @NonNull
    public final MaterialButton upcomingButton;
    @Bindable
    protected mobi.ixtevan.raylibrary.features.delivery.ui.DeliveryViewModel mViewModel;

    /**
     * _localFieldCount is how many observable values the subclass tracks. The view arguments come
     * in the order the subclass reads them from its bindings array.
     */
    protected FragmentDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView deliveriesRecycler
        , ProgressBar loadingProgress
        , TextView noDataText
        , MaterialButton pastButton
        , MaterialButtonToggleGroup toggleButton
        , RayToolbar toolbar
        , MaterialButton upcomingButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveriesRecycler = deliveriesRecycler;
        this.loadingProgress = loadingProgress;
        this.noDataText = noDataText;
        this.pastButton = pastButton;
        this.toggleButton = toggleButton;
        this.toolbar = toolbar;
        this.upcomingButton = upcomingButton;
    }

    public abstract void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.delivery.ui.DeliveryViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, possibly null.
     */
    @Nullable
    public mobi.ixtevan.raylibrary.features.delivery.ui.DeliveryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_delivery and binds the result in one step.
        return ViewDataBinding.<FragmentDeliveryBinding>inflateInternal(inflater, R.layout.fragment_delivery, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form, with no parent and no attaching.
        return ViewDataBinding.<FragmentDeliveryBinding>inflateInternal(inflater, R.layout.fragment_delivery, null, false, component);
    }

    public static FragmentDeliveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind producing a binding for fragment_delivery, since that layout id
        // is passed.
        return (FragmentDeliveryBinding)bind(component, view, R.layout.fragment_delivery);
    }
}
