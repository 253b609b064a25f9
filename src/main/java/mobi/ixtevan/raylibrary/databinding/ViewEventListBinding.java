/*
 * Abstract data binding for the view_event_list layout. It exposes the layout's scroll view and
 * the event grid view inside it, and offers static factories that either inflate the layout or
 * bind to a view that already exists. Every factory goes through ViewDataBinding, which creates
 * the concrete binding for R.layout.view_event_list.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.EventGridView;

public abstract class ViewEventListBinding extends ViewDataBinding {
    @NonNull
    public final EventGridView eventGridView;
    @NonNull
    public final ScrollView scrollView;
    
    /**
     * The views arrive already found by the subclass. _localFieldCount sizes the base class's
     * tracking of observable fields.
     */
    protected ViewEventListBinding(Object _bindingComponent, View _root, int _localFieldCount, EventGridView eventGridView, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventGridView = eventGridView;
        this.scrollView = scrollView;
    }
    
    @NonNull
    public static ViewEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent(), which is null
        // unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewEventListBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given it supplies layout params, and with attachToRoot true the inflated
        // layout is also added to it.
        return ViewDataBinding.<ViewEventListBinding>inflateInternal(inflater,
          R.layout.view_event_list, root, attachToRoot, component);
    }
    
    @NonNull
    public static ViewEventListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Inflates with no parent and does not attach, so the layout_ attributes of the root
        // element have no parent to take effect in.
        return ViewDataBinding.<ViewEventListBinding>inflateInternal(inflater,
          R.layout.view_event_list, null, false, component);
    }
    
    @NonNull
    public static ViewEventListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewEventListBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The cast relies on the binding created for view_event_list being a ViewEventListBinding.
        return (ViewEventListBinding)bind(component, view, R.layout.view_event_list);
    }
}
