/*
 * Concrete binding for the edit-profile layout. A static table gives each view id a slot in a
 * nine-entry array, and the constructor has mapBindings fill that array from the view tree. Each
 * slot is then cast into the superclass fields, and slot 1 becomes a nested RayToolbarBinding when
 * a view was found for it. The layout declares no variables, so the dirty flag is the only state
 * kept. invalidateAll sets it and requests a rebind, and executeBindings just clears it.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.view.HeaderImageView;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so the toolbar is found by its id and bound by hand
        // in the constructor.
        sIncludes = null;
        // Slots start at 1 because slot 0 is kept for the root view; this is why mapBindings is
        // asked for 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imageView_profile_pic, 2);
        sViewsWithIds.put(R.id.relativeLayout_add_image, 3);
        sViewsWithIds.put(R.id.FFImageView, 4);
        sViewsWithIds.put(R.id.dynamic_layout, 5);
        sViewsWithIds.put(R.id.policy_checkbox, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }

    public ActivityEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes mainLayout, and slot 1 becomes a toolbar binding only when a view was
        // found for it, otherwise null.
        super(bindingComponent, root, 0
            , (CustomImageView) bindings[4]
            , (MaterialButton) bindings[7]
            , (LinearLayout) bindings[5]
            , (HeaderImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (CheckBox) bindings[6]
            , (ProgressBar) bindings[8]
            , (ConstraintLayout) bindings[3]
            , bindings[1] != null ? RayToolbarBinding.bind((View) bindings[1]) : null
            );
        this.mainLayout.setTag(null);
        // Records this binding on the root view, which lets the static bind methods find it again
        // for the same view.
        setRootTag(root);
        // Marks the binding dirty so the first pass of executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables to track, a single bit is enough to mean "something needs
                // binding".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored, and every variable id gets true as the result.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to views; the pass only clears the dirty flag so that
            // hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so a binding counts as pending until invalidateAll narrows the
     * flags to 0x1 and a bind pass clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
