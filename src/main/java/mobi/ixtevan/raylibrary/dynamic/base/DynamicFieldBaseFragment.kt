/*
 * Builds a vertical stack of form views from a list of field models, choosing for each field an
 * editable widget or a read-only one by the isInput flag taken from the fragment arguments, and
 * reads values back out of those views for validation and submission. displayDynamicFields has to
 * run first, because it fills the view list that the password, JSON, submission and static-value
 * methods read without checking. Image fields call back into this fragment. It remembers which
 * view asked, opens the media picker, and hands the returned local and server paths to that view
 * in the result callback.
 */
package mobi.ixtevan.raylibrary.dynamic.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels

import com.google.gson.JsonArray

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.RayMediaPickerActivity
import mobi.ixtevan.raylibrary.base_mvvm.BaseFragment
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.dynamic.api.post_body.Field
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.DynamicFieldView
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.display.DynamicHorizontalImages
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.display.DynamicListTileView
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.display.DynamicText
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.display.DynamicViewLocation
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.input.DynamicDatePicker
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.input.DynamicDateTimePicker
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.input.DynamicLocationView
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.input.DynamicMaterialImageView
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.input.DynamicMaterialMultiSelect
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.input.DynamicMaterialSelectorView
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.input.DynamicMaterialTextView
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.input.DynamicMaterialTimePicker
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.ImageField
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.SelectorField
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.TextField
import mobi.ixtevan.raylibrary.dynamic.utils.DynamicFieldType
import mobi.ixtevan.raylibrary.`object`.FieldValue
import mobi.ixtevan.raylibrary.view.DynamicFieldView.RayFieldsViewDelegate

/**
 * Bundle keys for the fragment arguments. The values of ARG_IS_INPUT and ARG_SHOW_ICONS match the
 * string literals that onViewCreated reads.
 */
const val ARG_IS_INPUT = "is_input"
const val ARG_IS_REQUIRED = "is_required"
const val ARG_TITLE = "title"
const val ARG_SHOW_ICONS = "show_icons"

abstract class DynamicFieldBaseFragment : BaseFragment<BaseViewModel>(), RayFieldsViewDelegate {
    /**
     * Scoped to this fragment by the viewModels delegate and created on first access. The picker
     * result callback uses it to upload a returned file path.
     */
    val dynamicFieldViewModel: DynamicFieldViewModel by viewModels<DynamicFieldViewModel>()
    private lateinit var dynamicFieldsLayout: LinearLayout

    /**
     * Set from the arguments in onViewCreated and read while views are built, so changing them
     * afterwards does not change views already on screen.
     */
    var isInput = false
    var showIcons = false
    /**
     * At most one of these two is non-null at a time. Each didClickAddImage overload sets its own
     * field and clears the other, so a picker result reaches the kind of view that opened the
     * picker.
     */
    private var newCurrentImageFieldView: DynamicMaterialImageView? = null
    private var retrieveNewImageFieldView: DynamicHorizontalImages? = null

    /**
     * Filled by displayDynamicFields in display order. Methods that read it without an
     * isInitialized check throw if no non-null list has been displayed yet.
     */
    private lateinit var dynamicFieldViews: List<DynamicFieldView>

    /**
     * Registered in the property initializer, during construction, which meets the Activity Result
     * rule that launchers be registered before the fragment is created. A result that is not
     * RESULT_OK, or that has no data, is ignored.
     */
    var startImageForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val data = result.data
                // A missing extra leaves its path as an empty string, so uploadDone still runs and
                // receives empty paths.
                var pathLocal = ""
                var pathServer = ""
                if (data != null) {
                    if (data.hasExtra("path_server")) {
                        pathServer = data.getStringExtra("path_server") ?: ""
                    }
                    if (data.hasExtra("path_local")) {
                        pathLocal = data.getStringExtra("path_local") ?: ""
                    }
                }
                // The pending views are cleared after one delivery, so a result goes to the view
                // that asked for it at most once.
                newCurrentImageFieldView?.let {
                    it.uploadDone(pathLocal, pathServer)
                    newCurrentImageFieldView = null
                }
                retrieveNewImageFieldView?.let {
                    it.uploadDone(pathLocal, pathServer)
                    retrieveNewImageFieldView = null
                }

                // A separate path extra, when present, is also sent for upload through the view
                // model, independently of the paths handed to the pending view.
                if (result.data?.hasExtra("path") == true) {
                    result.data?.getStringExtra("path")?.let {
                        dynamicFieldViewModel.uploadImageFile(it)
                    }
                }
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subclass layout must contain a LinearLayout with this id, because every later
        // display call adds views to it.
        dynamicFieldsLayout = view.findViewById(R.id.dynamic_layout)
        // Without arguments both flags stay false, which gives read-only views without icons.
        arguments?.let { bundle ->
            isInput = bundle.getBoolean("is_input", false)
            showIcons = bundle.getBoolean("show_icons", false)
        }
    }

    /**
     * Opens the picker with camera capture and gallery as its choices. The is_input extra is
     * always true here, whatever the fragment's own isInput flag is.
     */
    override fun didClickAddImage(sender: DynamicMaterialImageView) {
        newCurrentImageFieldView = sender
        retrieveNewImageFieldView = null
        val intent = Intent(context, RayMediaPickerActivity::class.java).apply {
            putExtra("is_input", true)
            putIntegerArrayListExtra("dialog_items", arrayListOf(
                RayMediaPickerActivity.MediaAction.CAMERA_TAKE.value,
                RayMediaPickerActivity.MediaAction.CAMERA_GALLERY.value))
        }
        startImageForResult.launch(intent)
    }

    /**
     * Same picker launch as the overload above, but the paths are routed to the read-only image
     * strip.
     */
    override fun didClickAddImage(sender: DynamicHorizontalImages) {
        // Stored so the result callback hands the picked paths back to this view.
        retrieveNewImageFieldView = sender
        newCurrentImageFieldView = null
        val intent = Intent(context, RayMediaPickerActivity::class.java).apply {
            putExtra("is_input", true)
            putIntegerArrayListExtra("dialog_items", arrayListOf(
                RayMediaPickerActivity.MediaAction.CAMERA_TAKE.value,
                RayMediaPickerActivity.MediaAction.CAMERA_GALLERY.value))
        }
        startImageForResult.launch(intent)
    }

    /**
     * Replaces what is shown with views for the given fields. A null list only clears the layout
     * and returns, and the previously assigned view list stays as it was.
     */
    fun displayDynamicFields(dynamicFields: List<DynamicField>?) {
        dynamicFieldsLayout.removeAllViews()

        if (dynamicFields == null) {
            return
        }

        dynamicFieldsLayout.removeAllViews()
        // The fragment passes itself as the delegate, so image views send their add-image clicks
        // to the didClickAddImage overloads above.
        val dynamicFieldViewsTemp = getDynamicViewsList(dynamicFields, this)
        dynamicFieldViews = dynamicFieldViewsTemp

        for (dfv in dynamicFieldViewsTemp) {
            dynamicFieldsLayout.addView(dfv)
        }
    }

    /**
     * Builds one view per active field, in input order. Each branch casts the model to the
     * subclass its type implies, so a field whose type and class disagree throws
     * ClassCastException. Example: with isInput false, a NUMBER field yields a DynamicListTileView
     * with true as its last argument, while a PASSWORD field still yields an editable text view.
     */
    private fun getDynamicViewsList(dynamicFields: List<DynamicField>, delegate: RayFieldsViewDelegate?): List<DynamicFieldView> {
        val dynamicFieldViews = arrayListOf<DynamicFieldView>()

        for (field in dynamicFields.filter { it.isActive }) {
            var newView: DynamicFieldView? = null
            when (field.fieldType) {
                // Country pickers share the selector path. isMulti chooses the multi-select
                // widget, which gets true in the sixth argument where the single selector gets
                // false. Input widgets receive the negated isAdmin flag, so admin fields get false
                // in that position.
                DynamicFieldType.COUNTRY_PICKER,
                DynamicFieldType.SELECTOR -> {
                    newView = if (isInput) {
                        val selectorField = field as SelectorField
                        if (selectorField.isMulti) {
                            DynamicMaterialMultiSelect(requireContext(), selectorField, !field.isAdmin, showIcons, field.isRequired, true, field.isStatic)
                        } else {
                            DynamicMaterialSelectorView(requireContext(), selectorField, !field.isAdmin, showIcons, field.isRequired, false, field.isStatic)
                        }
                    } else {
                        DynamicListTileView(requireContext(), field as SelectorField, false)
                    }
                }

                DynamicFieldType.TEXT_FIELD -> {
                    newView = if (isInput) {
                        DynamicMaterialTextView(requireContext(), field as TextField, !field.isAdmin, showIcons, field.isRequired, false, false, false, field.isStatic)
                    } else {
                        DynamicListTileView(requireContext(), field as TextField, false)
                    }
                }
                DynamicFieldType.TITLE -> {
                    newView = DynamicText(requireContext(), field as TextField, DynamicFieldType.TITLE)
                }
                // Password, title and description ignore isInput and always produce the same kind
                // of view.
                DynamicFieldType.PASSWORD -> {
                    newView = DynamicMaterialTextView(requireContext(), field as TextField, !field.isAdmin, showIcons, field.isRequired,false, false, true, field.isStatic)
                }
                DynamicFieldType.NUMBER -> {
                    newView = if (isInput) {
                        DynamicMaterialTextView(requireContext(), field as TextField, !field.isAdmin, showIcons, field.isRequired,false, true, false, field.isStatic)
                    } else {
                        DynamicListTileView(requireContext(), field as TextField, true)
                    }
                }
                DynamicFieldType.TEXT_AREA -> {
                    newView = if (isInput) {
                        DynamicMaterialTextView(requireContext(), field as TextField, !field.isAdmin, showIcons, field.isRequired, false, false, false, field.isStatic, true)
                    } else {
                        DynamicListTileView(requireContext(), field as TextField, false)
                    }
                }
                DynamicFieldType.DESCRIPTION -> {
                    newView = DynamicText(requireContext(), field as TextField, DynamicFieldType.DESCRIPTION)
                }
                DynamicFieldType.LOCATION -> {
                    newView = if (isInput) {
                        DynamicLocationView(requireContext(), field.isRequired, !field.isAdmin, showIcons, field as TextField, this, field.isStatic)
                    } else {
                        DynamicViewLocation(requireContext(), field, this)
                    }
                }
                DynamicFieldType.TIME -> {
                    newView = if (isInput) {
                        DynamicMaterialTimePicker(requireContext(), field.isRequired, showIcons, !field.isAdmin, field as TextField, parentFragmentManager, field.isStatic)
                    } else {
                        DynamicListTileView(requireContext(), field as TextField, true)
                    }
                }
                DynamicFieldType.DATE -> {
                    newView = if (isInput) {
                        DynamicDatePicker(requireContext(), field.isRequired, field as TextField, parentFragmentManager, showIcons, !field.isAdmin, field.isStatic)
                    } else {
                        DynamicListTileView(requireContext(), field as TextField, true)
                    }
                }
                DynamicFieldType.DATE_TIME -> {
                    newView = if (isInput) {
                        DynamicDateTimePicker(requireContext(), field.isRequired, showIcons, field as TextField, !field.isAdmin, field.isStatic, parentFragmentManager)
                    } else {
                        DynamicListTileView(requireContext(), field as TextField, true)
                    }
                }

                // Image views get the delegate assigned after construction. A null delegate leaves
                // whatever the view already holds.
                DynamicFieldType.IMAGE -> {
                    newView = if (isInput) {
                        val imageField = DynamicMaterialImageView(requireContext(), field as ImageField, !field.isAdmin, showIcons, field.isRequired, field.isStatic)
                        delegate?.let { imageField.delegate = it }
                        imageField
                    } else {
                        val imageField = DynamicHorizontalImages(requireContext(), field as ImageField)
                        delegate?.let { imageField.delegate = it }
                        imageField
                    }
                }
                else -> {}
            }

            // Field types with no branch leave newView null and are skipped. For views that were
            // built, isStatic is set again from the model after construction.
            newView?.isStatic = field.isStatic
            newView?.let {
                dynamicFieldViews.add(it)
            }
        }

        return dynamicFieldViews
    }

    /**
     * Returns true when every active view reports a valid value. Before any views are built it
     * also returns true, because the loop is skipped.
     */
    fun checkIfAllFieldsFilled(): Boolean {
        var isFilled = true
        if (::dynamicFieldViews.isInitialized) {
            dynamicFieldViews.forEach {
                if (it.dynamicField.isActive && !it.isValueValid) {
                    isFilled = false
                }
            }
        }
        return isFilled
    }

    // The first password field holds the password, any later one its confirmation.
    fun confirmPasswordFields(): Boolean {
        var password = ""
        var passwordConfirmation = ""
        // Each later password field overwrites the confirmation, so the last one wins. While the
        // stored password is still empty, the next password field is taken as the password.
        // Example: the values '', 'a', 'a' give password 'a' and confirmation 'a'.
        dynamicFieldViews.forEach {
            if (it.dynamicField.fieldType == DynamicFieldType.PASSWORD && password.isEmpty()) {
                password = it.getValueString()
            } else if (it.dynamicField.fieldType == DynamicFieldType.PASSWORD) {
                passwordConfirmation = it.getValueString()
            }

        }

        // Blank values fail, so two empty or whitespace-only fields do not count as matching.
        return (password.isNotBlank() && passwordConfirmation.isNotBlank() && passwordConfirmation == password)
    }

    /**
     * Produces one JSON entry per built view, in display order, pairing the field id with its
     * value through FieldValue.
     */
    fun getJsonDynamicValues(): JsonArray {
        val jsonDynamicArray = JsonArray()
        dynamicFieldViews.forEach {
            val field = FieldValue( it.getFieldValue().fieldId, it.getFieldValue().valueField)
            jsonDynamicArray.add(field.getJsonObj())
        }
        return jsonDynamicArray
    }

    /**
     * Returns each view's submission object unchanged, in display order.
     */
    fun getFieldsForSubmission(): List<Field> {
        val fieldsList = arrayListOf<Field>()
        dynamicFieldViews.forEach {
            fieldsList.add(it.getFieldValue())
        }
        return fieldsList
    }

    /**
     * Maps each static view's field id to the first element of its value. A later view with the
     * same id replaces the earlier entry.
     */
    fun getStaticFieldValues(): HashMap<String, String> {
        val staticFields = hashMapOf<String, String>()
        dynamicFieldViews.forEach {
            if (it.isStatic) {
                staticFields[it.getDynamicFieldId()] = it.getFieldValue().valueField[0]
            }
        }
        return staticFields
    }

}
