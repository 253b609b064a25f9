/*
 * Declares the typed view handles and the bindable VisitItem slot for the visit card item, with
 * static factories that inflate or bind its layout through the data binding runtime. Subclasses
 * implement setVisit and decide which views the visit drives; all other handles are left for
 * callers to fill.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitItem;

/**
 * Its thirteen view handles are final and set once in the constructor; only mVisit changes
 * afterwards.
 */
@SuppressWarnings("unused")
public abstract class ItemVisitBinding extends ViewDataBinding {

	@NonNull
	public final MaterialDivider divider;

	@NonNull
	public final ConstraintLayout shareButtonLayout;

	/**
	 * In ItemVisitBindingImpl this chip is the one view the visit drives, through
	 * bindVisitItemRequestStatus.
	 */
	@NonNull
	public final Chip statusTitle;

	@NonNull
	public final MaterialCardView visitCard;

	@NonNull
	public final TextView visitEndDateDayMonthText;

	@NonNull
	public final TextView visitEndDateHourText;

	@NonNull
	public final TextView visitEndTitle;

	@NonNull
	public final ConstraintLayout visitLayout;

	@NonNull
	public final TextView visitStartDateDayMonthText;

	@NonNull
	public final TextView visitStartDateHourText;

	@NonNull
	public final TextView visitStartTitle;

	@NonNull
	public final TextView visitTitleText;

	/**
	 * Only a handle: neither this class nor ItemVisitBindingImpl sets its adapter or layout
	 * manager.
	 */
	@NonNull
	public final RecyclerView visitorRecycler;

	@Bindable
	protected VisitItem mVisit;

	/**
	 * Views arrive in field-name order, not layout order, so a subclass must pass its bindings
	 * slots in exactly this sequence.
	 */
	protected ItemVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
			MaterialDivider divider, ConstraintLayout shareButtonLayout, Chip statusTitle,
			MaterialCardView visitCard, TextView visitEndDateDayMonthText,
			TextView visitEndDateHourText, TextView visitEndTitle, ConstraintLayout visitLayout,
			TextView visitStartDateDayMonthText, TextView visitStartDateHourText,
			TextView visitStartTitle, TextView visitTitleText, RecyclerView visitorRecycler) {
		super(_bindingComponent, _root, _localFieldCount);
		this.divider = divider;
		this.shareButtonLayout = shareButtonLayout;
		this.statusTitle = statusTitle;
		this.visitCard = visitCard;
		this.visitEndDateDayMonthText = visitEndDateDayMonthText;
		this.visitEndDateHourText = visitEndDateHourText;
		this.visitEndTitle = visitEndTitle;
		this.visitLayout = visitLayout;
		this.visitStartDateDayMonthText = visitStartDateDayMonthText;
		this.visitStartDateHourText = visitStartDateHourText;
		this.visitStartTitle = visitStartTitle;
		this.visitTitleText = visitTitleText;
		this.visitorRecycler = visitorRecycler;
	}

	public abstract void setVisit(@Nullable VisitItem visit);

	@Nullable
	public VisitItem getVisit() {
		return mVisit;
	}

	@NonNull
	public static ItemVisitBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with the app-wide default DataBindingComponent.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemVisitBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ItemVisitBinding>inflateInternal(inflater, R.layout.item_visit, root, attachToRoot, component);
	}

	@NonNull
	public static ItemVisitBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemVisitBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Passes no parent and false, so the caller gets a detached view to add itself.
		return ViewDataBinding.<ItemVisitBinding>inflateInternal(inflater, R.layout.item_visit, null, false, component);
	}

	@NonNull
	public static ItemVisitBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemVisitBinding bind(@NonNull View view, @Nullable Object component) {
		// view must be the root of item_visit; the runtime's result is cast to this type.
		return (ItemVisitBinding)bind(component, view, R.layout.item_visit);
	}
}
