/*
 * Shows a form for registering a new visitor or editing an existing one, with its fields bound to
 * AddVisitorViewModel through data binding. newInstance packs an optional Visitor and an edit flag
 * into the arguments. onCreate reads them back, onCreateView hands the visitor to the view model,
 * and onViewCreated wires the listeners and observers before asking for settings. The photo comes
 * back from RayMediaPickerActivity as a path kept in viewModel.filePath. Both country pickers
 * share viewModel.countryPickerMode, so a picked item lands in the right field. A non-null
 * addVisitorStatus sends a fragment result to the parent and pops this screen.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_visitor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.RayMediaPickerActivity
import mobi.ixtevan.raylibrary.common.searchablelistpicker.model.SearchablePickerItem
import mobi.ixtevan.raylibrary.common.searchablelistpicker.ui.SearchableListPickerFragment
import mobi.ixtevan.raylibrary.customviews.imagethumbnail.MediaThumbnailView
import mobi.ixtevan.raylibrary.databinding.FragmentAddVisitorBinding
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.setEndIconOrDefaultClear
import mobi.ixtevan.raylibrary.features.visitor_management.model.FieldState
import mobi.ixtevan.raylibrary.features.visitor_management.model.Visitor
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.addFragment
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class AddVisitorFragment : Hilt_AddVisitorFragment<AddVisitorViewModel>(R.layout.fragment_add_visitor),
    MediaThumbnailView.Callback,
    SearchableListPickerFragment.CallBack {

    /**
     * Assigned in onCreateView. Because it is lateinit, touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentAddVisitorBinding

    override val viewModel: AddVisitorViewModel by viewModels()

    /**
     * Both are set from the arguments in onCreate. isEdit decides the toolbar title, the submit
     * label, and whether submit edits or adds.
     */
    private var isEdit: Boolean = false
    private var visitorItem: Visitor? = null

    /**
     * Registered when the fragment is constructed, because the Activity Result API needs the
     * launcher in place before the fragment reaches the created state.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // Becomes 0 when the extra is absent, and is then mapped through
                // MediaAction.fromInt.
                val type = result.data?.getIntExtra("type", 0)
                // filePath changes only when the result carries a path, so a result without one
                // keeps the earlier value.
                if (result.data?.hasExtra("path") == true) {
                    viewModel.filePath =
                        result.data?.getStringExtra("path")
                }
                // Camera and gallery results are shown the same way. Any other action, or an
                // unmapped type, is ignored.
                when (type?.let { RayMediaPickerActivity.MediaAction.fromInt(it) }) {
                    RayMediaPickerActivity.MediaAction.CAMERA_TAKE -> {
                        handleCameraAction()
                    }

                    RayMediaPickerActivity.MediaAction.CAMERA_GALLERY -> {
                        handleCameraAction()
                    }

                    else -> {}
                }
            } else {
                Log.d(AddVisitorFragment::class.simpleName, "No attachment data")
            }
        }

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(
            title = getString(if (isEdit) R.string.edit_visitor else R.string.register_visitor),
            type = RayToolbar.Type.MAIN,
            addClose = true,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // visitorItem is replaced only when the arguments hold a Visitor, so an absent or null
            // entry leaves it null.
            it.getParcelable<Visitor>(ARGS_VISITOR)?.let { visitor -> visitorItem = visitor }
            isEdit = it.getBoolean(ARGS_IS_EDIT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddVisitorBinding.inflate(inflater, container, false)
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = viewModel
        // The view model gets the visitor here, before onViewCreated calls getSettings and the
        // settings observer runs the edit-mode setup.
        viewModel.visitorItem = visitorItem
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupObservers()
        setupSubmitBtn()
        // Called last, so the visitorSettings observer is already registered when the settings are
        // delivered.
        viewModel.getSettings()
    }

    private fun setupSubmitBtn() {
        _binding.submitButton.text = getString(if (isEdit) R.string.save else R.string.submit)
    }

    /**
     * Does nothing while filePath is null. Otherwise it swaps the add button for a thumbnail built
     * from the parsed path and marks the file as uploaded.
     */
    private fun handleCameraAction() {
        viewModel.filePath?.let {
            val uri = Uri.parse(viewModel.filePath)
            _binding.thumbnailImage.setImage(uri, callback = this)
            _binding.thumbnailImage.setVisible()
            _binding.addImage.setGone()
            viewModel.isFileUploaded.value = true
        }
    }

    /**
     * Runs only when the visitor has a photo file name and the photo field is not HIDDEN. The
     * thumbnail is shown and the file flagged as uploaded even when idPhotoUrl is null; only the
     * image load is skipped.
     */
    private fun setExistingImage() {
        if (visitorItem?.idPhotoFileName != null)
            viewModel.visitorSettings.value?.idPhotoFieldState.let {
                if (it != FieldState.HIDDEN){
                    visitorItem?.idPhotoUrl?.let {url ->
                        _binding.thumbnailImage.setImage(url, callback = this)
                    }
                    _binding.thumbnailImage.setVisible()
                    _binding.addImage.setGone()
                    viewModel.isFileUploaded.value = true
                }
            }
    }

    private fun setupListeners() {
        _binding.addImage.setOnClickListener {
            // The picker opens only while no photo is chosen. onRemoveMedia resets filePath to
            // null, which makes the button work again.
            if (viewModel.filePath == null) {
                val intent = Intent(App.mContext, RayMediaPickerActivity::class.java)
                intent.putIntegerArrayListExtra(
                    "dialog_items",
                    viewModel.getDialogItems()
                )
                intent.putExtra("should_upload", false)
                intent.putExtra("dialog_type", 1)
                startForResult.launch(intent)
            }
        }

        _binding.submitButton.setOnClickListener {
            // Set before validation and submission, so bound views reacting to a submit attempt
            // see it first.
            viewModel.isSubmission.value = true
            if (viewModel.isValidPhoneNumber()) {
                _binding.phoneHelperText.setGone()
            }
            if (isEdit) {
                // Passes -1 when there is no visitor, and passes false when isFileRemoved has no
                // value yet.
                viewModel.editVisitor(
                    visitorItem?.id ?: -1,
                    viewModel.isFileRemoved.value ?: false
                )
            } else {
                viewModel.addNewVisitor()
            }
        }
        _binding.countryCodeEditText.setOnClickListener {
            // The mode is stored before the picker opens, so onPickerItemSelected can route the
            // chosen item to the phone code.
            viewModel.countryPickerMode = CountryPickerMode.PHONE_NUMBER_CODE
            addFragment(
                R.id.add_visitor_layout,
                SearchableListPickerFragment.newInstance(
                    viewModel.countryListPhoneNumber,
                    this
                )
            )
        }
        _binding.countryCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // An empty field also clears the posted code and restores the arrow icon. A
                // non-empty field gets the clear icon unless its text equals the country_code
                // placeholder.
                if (s.toString().isEmpty()) {
                    viewModel.visitorPhoneNumberCodePostStr = ""
                    _binding.countryCodeInput.setEndIconOrDefaultClear(R.drawable.ic_arrow_down)
                } else {
                    if (_binding.countryCodeEditText.text.toString() != resources.getString(R.string.country_code))
                        _binding.countryCodeInput.setEndIconOrDefaultClear()
                }
                // Recomputed after every change so the helper text follows the input errors.
                validateHelperText()
            }

        })
        _binding.phoneNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                validateHelperText()
            }

        })
        _binding.nationalityEditText.setOnClickListener {
            // The nationality picker works the same way as the phone code picker, with its own
            // list and mode.
            viewModel.countryPickerMode = CountryPickerMode.NATIONALITY
            addFragment(
                R.id.add_visitor_layout,
                SearchableListPickerFragment.newInstance(viewModel.countryListNationality, this)
            )
        }
        _binding.nationalityEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Clearing the text empties the posted nationality; the placeholder text keeps the
                // arrow instead of the clear icon.
                if (s.toString().isEmpty()) {
                    viewModel.visitorNationalityPostStr = ""
                    _binding.nationalityInput.setEndIconOrDefaultClear(R.drawable.ic_arrow_down)
                } else {
                    if (_binding.nationalityEditText.text.toString() != resources.getString(R.string.nationality))
                        _binding.nationalityInput.setEndIconOrDefaultClear()
                }
            }
        })

    }

    private fun setupObservers() {
        // A non-null status is wrapped in a one-element list under the selection keys, then a
        // success snackbar is requested and this screen is popped.
        viewModel.addVisitorStatus.observe(viewLifecycleOwner) {
            if (it != null) {
                parentFragmentManager.setFragmentResult(
                    "add_selection_items_key",
                    bundleOf("add_selection_items_bundle" to listOf(it))
                )
                viewModel.showSnackBarInt.value = R.string.successfully_submitted
                parentFragmentManager.popBackStack()
            }
        }
        // setupUI runs on every settings emission, so in edit mode the fields are rewritten from
        // visitorItem each time.
        viewModel.visitorSettings.observe(viewLifecycleOwner) {
            setupUI()
        }
    }

    override fun onPickerItemSelected(selectedItem: SearchablePickerItem) {
        // Uses the mode stored when the picker was opened to decide which field receives the item.
        viewModel.handlePickerItemSelected(selectedItem, viewModel.countryPickerMode)
    }

    private fun setupUI() {
        // Builds the label from App.mContext instead of the fragment's own context.
        _binding.requiredTitleText.text = "* " + App.mContext.getString(R.string.required)
        if (isEdit) {
            setExistingImage()
            // In edit mode the nationality and phone are filled by view model helpers, and the
            // remaining text fields are copied straight from visitorItem.
            viewModel.setEditModeNationality()
            viewModel.setEditModePhoneNumber()
            viewModel.visitorFirstName.value = visitorItem?.firstNameVisitor
            viewModel.visitorLastName.value = visitorItem?.lastNameVisitor
            viewModel.visitorEmail.value = visitorItem?.email
            viewModel.visitorIdNum.value = visitorItem?.idNum
        }
    }

    /**
     * Clears the path and sets isFileRemoved, which the edit submit passes along so a removed
     * photo can be reported.
     */
    override fun onRemoveMedia(view: MediaThumbnailView) {
        _binding.thumbnailImage.setGone()
        _binding.addImage.setVisible()
        viewModel.filePath = null
        viewModel.isFileUploaded.value = false
        viewModel.isFileRemoved.value = true
    }

    /**
     * The helper is shown only when neither the country code nor the phone number input has an
     * error, and hidden otherwise.
     */
    private fun validateHelperText() =
        if (TextUtils.isEmpty(_binding.countryCodeInput.error) && TextUtils.isEmpty(_binding.phoneNumberInput.error))
            _binding.phoneHelperText.setVisible() else _binding.phoneHelperText.setGone()

    companion object {
        private const val ARGS_VISITOR = "args_visitor_item"
        private const val ARGS_IS_EDIT = "args_is_edit"
        // With the defaults, the screen opens in add mode with a null visitor stored in the
        // arguments.
        fun newInstance(visitorItem: Visitor? = null,isEdit: Boolean = false): AddVisitorFragment {
            val fragment = AddVisitorFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARGS_VISITOR, visitorItem)
            bundle.putBoolean(ARGS_IS_EDIT, isEdit)
            fragment.arguments = bundle
            return fragment
        }
    }
}
