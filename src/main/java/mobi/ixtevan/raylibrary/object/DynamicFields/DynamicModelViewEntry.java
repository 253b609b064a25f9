/*
 * Holds a field model from the ui_components package, not the abstract DynamicField in this
 * package, together with the RelativeLayout built for it. Either half can be swapped through its
 * setter without touching the other.
 */
package mobi.ixtevan.raylibrary.object.DynamicFields;

import android.widget.RelativeLayout;

public class DynamicModelViewEntry {
	private mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField dynamicField;
	private RelativeLayout dynamicFieldView;

	public DynamicModelViewEntry(mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField dynamicField, RelativeLayout dynamicFieldView) {
		this.dynamicField = dynamicField;
		this.dynamicFieldView = dynamicFieldView;
	}

	public mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField getDynamicField() {
		return dynamicField;
	}

	public void setDynamicField(mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField dynamicField) {
		this.dynamicField = dynamicField;
	}

	public RelativeLayout getDynamicFieldView() {
		return dynamicFieldView;
	}

	public void setDynamicFieldView(RelativeLayout dynamicFieldView) {
		this.dynamicFieldView = dynamicFieldView;
	}
}
