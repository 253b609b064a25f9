/*
 * Builds form field views from a list of DynamicField models through a lazily created single
 * instance. getDynamicView produces this package's Ray* views, while newgetDynamicView produces
 * ui_components views and uses isEditable to pick editable input widgets or read-only list tiles.
 * In both, the switch on getFieldType decides the view class, and each field is cast to the model
 * subtype that class expects. Types without a case are skipped, so the result can be shorter than
 * the input list but keeps its order.
 */
package mobi.ixtevan.raylibrary.view.DynamicFieldView;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.display.DynamicHorizontalImages;
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.display.DynamicListTileView;
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.input.DynamicMaterialImageView;
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.input.DynamicMaterialMultiSelect;
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.input.DynamicMaterialSelectorView;
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.input.DynamicMaterialTextView;
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField;
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.ImageField;
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.SelectorField;
import mobi.ixtevan.raylibrary.object.DynamicFields.TextField;
import mobi.ixtevan.raylibrary.utils.DynamicFields.TitleField;

public class DynamicFieldViewFactory {

    private static DynamicFieldViewFactory dynamicFieldViewFactory;

    private DynamicFieldViewFactory() {
    }

    /**
     * The instance is created on the first call and reused afterwards.
     */
    public static DynamicFieldViewFactory getInstance() {

        if (dynamicFieldViewFactory == null)
            dynamicFieldViewFactory = new DynamicFieldViewFactory();
        return dynamicFieldViewFactory;
    }

    public List<DynamicFieldView> getDynamicView(final Context context, List<DynamicField> dynamicFieldList,
                                 final boolean isEditable,
                                 final boolean showIcons,
                                 RayFieldsViewDelegate delegate) {
        List<DynamicFieldView> dynamicFieldViews = new ArrayList<>();
        for (final DynamicField field : dynamicFieldList) {
            final DynamicFieldView view;

            // Every text-like type gets the requested editability, icon visibility and the model's
            // required flag; TEXT_AREA and NUMBER differ from TEXT_FIELD only by extra trailing
            // booleans on the RayTextFieldView constructor.
            switch (field.getFieldType()) {

                case TEXT_FIELD:
                    view = new RayTextFieldView(context, (TextField) field, isEditable, showIcons, field.isRequired());

                    break;
                case TEXT_AREA:
                    view = new RayTextFieldView(context, (TextField) field, isEditable, showIcons, field.isRequired(), true);
                    break;
                case NUMBER:
                    view = new RayTextFieldView(context, (TextField) field, isEditable, showIcons, field.isRequired(), false, true);
                    break;
                case DATE:
                    view = new RayDateFieldView(context, (TextField) field, isEditable, showIcons, field.isRequired());
                    break;

                case TIME:
                    view = new RayTimeFieldView(context, (TextField) field, isEditable, showIcons, field.isRequired());
                    break;

                case DATE_TIME:
                    view = new RayDateTimeFieldView(context, (TextField) field, isEditable, showIcons, field.isRequired());
                    break;
                // COUNTRY_PICKER, SELECTOR and TITLE all fall through to a plain title view built
                // from the field cast to TitleField, so no editing flags are passed for them.
                case COUNTRY_PICKER:
                case SELECTOR:
                case TITLE:
                    view = new RayTitleFieldView(context, (TitleField) field);
                    break;
                case DESCRIPTION:
                    // DESCRIPTION uses the same title view with its extra flag set to true.
                    view = new RayTitleFieldView(context, (TitleField) field, true);
                    break;

                // Unsupported types give no view and are dropped by the null check below.
                default:
                    view = null;
                    break;
            }
            if (view != null) {
                dynamicFieldViews.add(view);
            }
        }
        return dynamicFieldViews;
    }

  //new
  public List<mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.DynamicFieldView> newgetDynamicView(final Context context,
          List<DynamicField> dynamicFieldList,
          final boolean isEditable,
          final boolean showIcons,
          RayFieldsViewDelegate delegate) {
    List<mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.DynamicFieldView> dynamicFieldViews = new ArrayList<>();
    for (final DynamicField field : dynamicFieldList) {
      final mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.DynamicFieldView view;

      switch (field.getFieldType()) {

        case TEXT_FIELD:
        case DATE:
        case TIME:
        case DATE_TIME:
          // DATE, TIME and DATE_TIME share the TEXT_FIELD branch, so they get the same text input
          // with all four type booleans false. The third argument makes the input editable only
          // for non-admin fields, whatever isEditable says.
          if (isEditable) {
            view = new DynamicMaterialTextView(context,
                    (mobi.ixtevan.raylibrary.dynamic.ui_components.model.TextField) field,
                    !field.isAdmin(),
                    showIcons,
                    field.isRequired(),
                    false,
                    false,
                    false,
                    field.isStatic(),
                    false
            );
          } else {
            // Read-only mode shows a list tile; its last argument is true only in the NUMBER case.
            view = new DynamicListTileView(context, field, false);
          }
          break;
        case TEXT_AREA:
          if (isEditable) {
            // This case differs from the TEXT_FIELD case only in the first and last boolean flags
            // passed to the text view.
            view = new DynamicMaterialTextView(context,
                    (mobi.ixtevan.raylibrary.dynamic.ui_components.model.TextField) field,
                    !field.isAdmin(),
                    showIcons,
                    field.isRequired(),
                    true,
                    false,
                    false,
                    field.isStatic(),
                    true
            );
          } else {
            view = new DynamicListTileView(context, field, false);
          }
          break;
        // NUMBER differs from TEXT_FIELD only in the second of the four type booleans being true.
        case NUMBER:
          if (isEditable) {
            view = new DynamicMaterialTextView(context,
                    (mobi.ixtevan.raylibrary.dynamic.ui_components.model.TextField) field,
                    !field.isAdmin(),
                    showIcons,
                    field.isRequired(),
                    false,
                    true,
                    false,
                    field.isStatic(),
                    false
            );
          } else {
            view = new DynamicListTileView(context, field, true);
          }
          break;
        case IMAGE:
          if (isEditable) {
            view = new DynamicMaterialImageView(context,
                    (ImageField) field,
                    !field.isAdmin(),
                    showIcons,
                    field.isRequired(),
                    field.isStatic()
            );
            // The delegate is assigned only when one is passed, for both the editable and the
            // read-only image view; no other view type receives it.
            if (delegate != null) ((DynamicMaterialImageView) view).delegate = delegate;
          } else {
            view = new DynamicHorizontalImages(context, (ImageField) field);
            if (delegate != null) ((DynamicHorizontalImages) view).delegate = delegate;
          }
          break;

        case COUNTRY_PICKER:
        case SELECTOR:
          if (isEditable) {
            SelectorField selectorField = ((SelectorField) field);
            // isMulti decides between the multi-select and the single selector; both receive the
            // same arguments.
            if (selectorField.isMulti()) {
              view = new DynamicMaterialMultiSelect(context,
                      selectorField,
                      !field.isAdmin(),
                      showIcons,
                      field.isRequired(),
                      false,
                      field.isStatic());
            } else
              view = new DynamicMaterialSelectorView(context,
                      selectorField,
                      !field.isAdmin(),
                      showIcons,
                      field.isRequired(),
                      false,
                      field.isStatic());
          } else {
            view = new DynamicListTileView(context, field, false);
          }
          break;

        default:
          view = null;
          break;
      }
      // Same filtering as getDynamicView: a null view means the type has no case and the field is
      // skipped.
      if (view != null)
        dynamicFieldViews.add(view);
    }
    return dynamicFieldViews;
  }

}
