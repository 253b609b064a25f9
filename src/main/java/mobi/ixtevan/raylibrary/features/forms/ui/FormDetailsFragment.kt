/*
 * Shows one submitted form and lets the user act on it. The form is fetched by id when the view is
 * created. When the view model's response arrives, one observer builds the dynamic fields,
 * comments, rating, toolbar actions, status chip and invoice lists. A comment is typed into an
 * input that stays hidden until the add-comment section is tapped. Picked images are added to the
 * view model's attachment lists and sent with the next posted comment. The comment type comes from
 * a dialog or from the receiver type, and the fragment keeps it so the echoed comment lands in the
 * matching list.
 */
package mobi.ixtevan.raylibrary.features.forms.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.Download.DownloadTask
import mobi.ixtevan.raylibrary.activity.EditDynamicActivity
import mobi.ixtevan.raylibrary.activity.RayMediaPickerActivity
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.databinding.FragmentFormDetailsBinding
import mobi.ixtevan.raylibrary.databinding.ItemCommentBinding
import mobi.ixtevan.raylibrary.dynamic.api.post_body.Attachments
import mobi.ixtevan.raylibrary.dynamic.model.CommentAttachment
import mobi.ixtevan.raylibrary.features.forms.FormReceiveAs
import mobi.ixtevan.raylibrary.features.forms.model.Comment
import mobi.ixtevan.raylibrary.features.forms.model.FormState
import mobi.ixtevan.raylibrary.features.forms.myforms.MyFormsActivity
import mobi.ixtevan.raylibrary.features.invoices.ui.InvoiceListener
import mobi.ixtevan.raylibrary.features.invoices.ui.InvoicesAdapter
import mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsFragment
import mobi.ixtevan.raylibrary.`object`.Feature
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.date_time.DateTimeHelper
import mobi.ixtevan.raylibrary.utils.kotlin.setGlideImageUrl
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import mobi.ixtevan.raylibrary.view.RayToolbar
import mobi.ixtevan.rayui.FFTextView
import org.json.JSONException

const val ARG_FORM_TITLE = "title"
const val ARG_FEATURE_ID = "feature_id"
const val ARG_FEATURE_NAME = "feature_name"
/**
 * Names for the comment types 0 and 1 that postComment, the picker dialog and the addedComment
 * observer use as literals.
 */
const val GLOBAL_COMMENT = 0
const val INTERNAL_COMMENT = 1

@AndroidEntryPoint
class FormDetailsFragment : Hilt_FormDetailsFragment(), PopupMenu.OnMenuItemClickListener {

    /**
     * Holds the loaded form, the three comment lists, the pending attachments and the LiveData
     * that setupObservers reacts to.
     */
    override val viewModel: FormDetailsViewModel by viewModels()
    lateinit var binding: FragmentFormDetailsBinding
    private lateinit var feature: Feature
    /**
     * Set from arguments in onCreate and sent with every fetch, rating, reopen and comment call.
     */
    private var formId = 0
    private var featureId: String = ""
    private var featureName: String = ""
    private var title: String = ""
    /**
     * When true, back press opens the forms list instead of popping this screen.
     */
    private var refreshOnBack = false
    /**
     * Forces receiver mode (1) in the fetch even when MyFormsActivity.hasReceived is false.
     */
    private var fetchAsReceiver = false
    /**
     * Type of the last posted comment (0 or 1). The addedComment observer reads it to choose the
     * global or internal list when external commenting is not allowed.
     */
    private var commentType = 0

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(
            resources.getString(R.string.submission_details), RayToolbar.Type.SUB, true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // feature stays unassigned if no arguments were supplied, and later reads of it depend on
        // this block.
        arguments?.let {
            formId = it.getInt(ARG_FORM_ID)
            title = it.getString(ARG_TITLE, "")
            featureId = it.getString(ARG_FEATURE_ID, "")
            featureName = it.getString(ARG_FEATURE_NAME, "")
            refreshOnBack = it.getBoolean(ARG_REFRESH_ON_BACK, false)
            fetchAsReceiver = it.getBoolean(ARG_IS_RECEIVER, false)

            // Resolves the feature from the active domain by id. A blank featureName argument is
            // then filled from that feature's name.
            feature = DomainManager.getActiveDomain().getFeatureByID(featureId)
            if (featureName.isEmpty()) featureName = feature.name
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Binds the base class's dynamicFieldViewModel and gives the binding the view lifecycle so
        // its LiveData expressions update.
        binding = FragmentFormDetailsBinding.inflate(inflater, container, false).apply {
            dynamicViewModel = dynamicFieldViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before the fetch so its response is handled. The loading
        // overlay stays up until the response observer hides it.
        addAttachListener()
        setupObservers()
        dynamicFieldViewModel.showLoadingOverlay.value = true
        // The last argument is 1 when either the global received flag or the fetchAsReceiver
        // argument is set, and 0 otherwise.
        viewModel.getSubmittedFormById(
            formId,
            featureName,
            featureId,
            if (MyFormsActivity.hasReceived || fetchAsReceiver) 1 else 0
        )
    }

    private fun setupObservers() {
        // A non-null rating result hides the submit text and makes the bar read-only, so the same
        // form cannot be rated again from this screen.
        viewModel.setRatingResponse.observe(viewLifecycleOwner) { data ->
            data?.let {
                binding.submitRatingText.setVisibility(View.GONE)
                binding.starRatingBar.setIsIndicator(true)
            }
        }

        // Runs once per loaded form. Comments and rating are set up before binding.viewModel is
        // assigned, then the toolbar, chip and invoices. Fields are displayed last, and then the
        // post button is wired. Rating is enabled only for archived forms.
        viewModel.submittedFormDynamicResponse.observe(viewLifecycleOwner) { data ->
            val dynamicFields = dynamicFieldViewModel.buildDynamicFields(data.data.form.fields)
            addComments()
            if (FormState.fromInt(viewModel.form.case) == FormState.IS_ARCHIVED) setupRating()
            binding.viewModel = viewModel
            setToolbar()
            setupStatusChip()
            setupOutstandingInvoicesRecycler()
            setupPaidInvoicesRecycler()
            displayDynamicFields(dynamicFields)
            addPostListener()
            dynamicFieldViewModel.showLoadingOverlay.value = false
        }

        // Prepends the echoed comment to whichever list is on screen. Users who can comment
        // externally see one combined list. Others see the global list (commentType 0) or the
        // internal list (1).
        viewModel.addedComment.observe(viewLifecycleOwner) { comment ->
            if (viewModel.canExternalComment()) {
                viewModel.allComments.add(0, comment)
                displayComments(viewModel.allComments)
            } else if (commentType == 0) {
                viewModel.globalComments.add(0, comment)
                displayComments(viewModel.globalComments)
            } else {
                viewModel.internalComments.add(0, comment)
                displayComments(viewModel.internalComments)
            }

            // Clears the input and pending attachments so the next comment starts empty.
            binding.editTextMessageSection.text?.clear()
            binding.textViewAttachmentsCount.setGone()
            viewModel.resetAttachments()
        }

        // A successful reopen opens the forms list with the title and received flag stored in
        // MyFormsActivity.
        viewModel.reopenedSubmitted.observe(viewLifecycleOwner) {
            if (it) {
                MyFormsActivity.open(
                    requireContext(), feature, MyFormsActivity.title, MyFormsActivity.hasReceived
                )
            }
        }

        // Each picked file is queued for the next comment. For example, after two picks
        // attachmentsCount is 2 and the label shows that count.
        dynamicFieldViewModel.uploadImage.observe(viewLifecycleOwner) { filepath ->
            val path = filepath.path
            val filename = filepath.filename
            // A filename with no '.' gives an empty type. With a
            // dot, "photo.jpg" gives ".jpg", so the stored type keeps its leading dot.
            val fileExtension = if (filename.contains('.')) filename.substring(filename.lastIndexOf('.')) else ""

            val jsonObject = JsonObject()
            try {
                jsonObject.addProperty("url", path)
                jsonObject.addProperty("type", fileExtension)
                jsonObject.addProperty("name", filename)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // The file goes into two parallel lists, but only attachmentsArray is passed to
            // addComment in this class.
            viewModel.attachmentsJSONArray.add(jsonObject)
            viewModel.attachmentsArray.add(
                Attachments(
                    path, fileExtension, getString(R.string.attachment)
                )
            )

            viewModel.attachmentsCount += 1
            binding.textViewAttachmentsCount.text =
                getString(R.string.forms__v1_attachments, viewModel.attachmentsCount)
            binding.textViewAttachmentsCount.setVisible()
        }

        // Starts collapsed: only the add-comment section shows. Tapping it swaps in the attach
        // button, input and post label, and nothing here collapses it again.
        binding.addCommentOuterSection.setVisible()
        binding.imageButtonAttach.setGone()
        binding.messageInput.setGone()
        binding.postLabelText.setGone()

        binding.addCommentLayout.setOnClickListener {
            binding.addCommentOuterSection.setGone()
            binding.imageButtonAttach.setVisible()
            binding.messageInput.setVisible()
            binding.postLabelText.setVisible()
        }

        // Tied to the view lifecycle, so the callback is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                if (refreshOnBack) {
                    MyFormsActivity.open(
                        requireContext(), feature, MyFormsActivity.title, MyFormsActivity.hasReceived
                    )
                } else {
                    // The callback disables itself before re-dispatching, so the next handler, or
                    // the default finish, runs instead of this callback again.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

    private fun setupStatusChip() {
        // When the status cannot be updated, the chip gets no click listener here.
        if (viewModel.canUpdateSubmissionStatus()) {
            binding.statusChangeChip.setOnClickListener {
                val bottomSheet = UpdateStatusBottomSheet(
                    UpdateBottomSheet(FormDetailsFragmentSetupStatusChipBottomSheetClosure1x1(this)),
                    viewModel.form
                )
                // Passes the same ids to the bottom sheet under literal keys equal to the argument
                // keys used by this fragment.
                val bundle = Bundle().apply {
                    putInt("form_id", formId)
                    putString("feature_id", featureId)
                    putString("feature_name", featureName)
                }
                bottomSheet.arguments = bundle
                bottomSheet.show(requireActivity().supportFragmentManager, FormDetailsFragment::class.java.name)
            }
        }
    }

    internal fun setupRating() {
        // Without rating permission the bar gets no listeners, so nothing can be submitted.
        if (viewModel.allowRatingClick()) {

            // The submit text is offered only for a rating above zero, and clearing the stars
            // hides it again.
            binding.starRatingBar.setOnRatingBarChangeListener { _, rating, _ ->
                if (rating > 0) {
                    binding.submitRatingText.visibility = View.VISIBLE
                } else {
                    binding.submitRatingText.visibility = View.GONE
                }
            }

            binding.submitRatingText.setOnClickListener {
                // The float rating is truncated, so 3.5 stars is sent as 3.
                submitRating(binding.starRatingBar.rating.toInt())
            }
        }
    }

    private fun submitRating(starCount: Int) {
        viewModel.setRating(formId.toString(), featureName, featureId, starCount)
    }

    private fun setToolbar() {
        // The edit button and the reopen text are independent, so both may appear.
        if (viewModel.form.canEdit()) {
            addEditButton()
        }

        if (FormState.fromInt(viewModel.form.case).isClosed) {
            // Reopen needs a closed state plus both the feature's reopen setting and the app-wide
            // flag.
            if (feature.settings.isReopen && AppConfig.allowReopeningSubmissions) {
                binding.toolbar.setRightText(getString(R.string.reopen), false) {
                    viewModel.reopenSubmitted(
                        viewModel.form.id, featureName, featureId
                    )
                }
            }
        }
    }

    private fun addEditButton() {
        // Opens the editor with the form and feature extras, then finishes the host activity, so
        // this details screen is not returned to.
        binding.toolbar.setRightButton(R.drawable.edit) {
            val intent = Intent(requireContext(), EditDynamicActivity::class.java)
            intent.putExtra("feature_name", featureName)
            intent.putExtra("feature_id", featureId)
            intent.putExtra("upper_text", viewModel.form.taskTitle)
            intent.putExtra("form_id", viewModel.form.id)
            intent.putExtra("title", viewModel.form.taskTitle)
            intent.putExtra("is_input", true)
            intent.putExtra("show_icons", true)
            intent.putExtra(
                "is_required", true
            )

            requireContext().startActivity(intent)
            requireActivity().finish()
        }
    }

    private fun setupOutstandingInvoicesRecycler() {
        // With no outstanding invoices, both the list and its label are hidden.
        if (viewModel.form.outstandingInvoices.isEmpty()) {
            binding.invoicesRecycler.visibility = View.GONE
            binding.invoicesLabelText.visibility = View.GONE
            return
        }

        // Tapping an invoice opens its details fragment in a container activity, using the
        // destructured invoice id.
        val adapter = InvoicesAdapter(InvoiceListener({ (invoiceId) ->
            FragmentContainerActivity.openFragment(
                requireContext(), InvoiceDetailsFragment.newInstance(invoiceId)
            )
        }, FormDetailsFragmentSetupOutstandingInvoicesRecyclerInvoicesAdapterClosure2))

        binding.invoicesRecycler.layoutManager = LinearLayoutManager(context)
        binding.invoicesRecycler.setHasFixedSize(true)
        // Nested scrolling is off so the list scrolls with the surrounding page rather than by
        // itself.
        binding.invoicesRecycler.isNestedScrollingEnabled = false
        binding.invoicesRecycler.clipToPadding = false
        binding.invoicesRecycler.adapter = adapter
        adapter.addHeaderAndSubmitList(viewModel.form.outstandingInvoices)
        binding.invoicesRecycler.visibility = View.VISIBLE
    }

    private fun setupPaidInvoicesRecycler() {
        // Mirrors the outstanding list, and also hides the divider when there are no paid
        // invoices.
        if (viewModel.form.paidInvoices.isEmpty()) {
            binding.paidInvoicesRecycler.visibility = View.GONE
            binding.paidInvoicesDivider.visibility = View.GONE
            binding.paidInvoicesLabelText.visibility = View.GONE
            return
        }

        val adapter = InvoicesAdapter(InvoiceListener({ (invoiceId) ->
            FragmentContainerActivity.openFragment(
                requireContext(), InvoiceDetailsFragment.newInstance(invoiceId)
            )
        }, FormDetailsFragmentSetupPaidInvoicesRecyclerInvoicesAdapterClosure2))

        binding.paidInvoicesRecycler.layoutManager = LinearLayoutManager(context)
        binding.paidInvoicesRecycler.setHasFixedSize(true)
        binding.paidInvoicesRecycler.isNestedScrollingEnabled = false
        binding.paidInvoicesRecycler.clipToPadding = false
        binding.paidInvoicesRecycler.adapter = adapter
        adapter.addHeaderAndSubmitList(viewModel.form.paidInvoices)
        binding.paidInvoicesRecycler.visibility = View.VISIBLE
    }

    private fun addAttachListener() {
        // instantiating popup menu
        val popup = PopupMenu(requireContext(), binding.imageButtonAttach)
        // inflating menu from xml resource
        popup.menuInflater.inflate(R.menu.attach_comment_menu, popup.menu)

        binding.imageButtonAttach.setOnClickListener {
            popup.show()
        }

        // adding click listener
        popup.setOnMenuItemClickListener(this)
    }

    private fun addPostListener() {
        binding.postLabelText.setOnClickListener {
            // Whitespace-only text counts as empty and shows a snackbar instead of posting.
            if (binding.editTextMessageSection.text?.trim().isNullOrEmpty()) {
                viewModel.showSnackBarInt.postValue(R.string.add_a_comment_first)
                return@setOnClickListener
            }

            // Users who can comment externally pick the type. Otherwise regular and viewer
            // receivers post type 0, assignee and manager post 1, and any other receiver type
            // posts nothing.
            if (viewModel.canExternalComment()) {
                showCommentTypePickerDialog()
            } else {
                when (viewModel.receiverType) {
                    FormReceiveAs.RECEIVE_AS_REGULAR, FormReceiveAs.RECEIVE_AS_VIEWER -> postComment(
                        0
                    )
                    FormReceiveAs.RECEIVE_AS_ASSIGNEE, FormReceiveAs.RECEIVE_AS_MANAGER -> postComment(
                        1
                    )
                    else -> {}
                }
            }
        }
    }

    private fun showCommentTypePickerDialog() {
        // Internal posts type 1, External posts type 0, and Cancel closes without posting.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.post_comment_as))
            .setMessage(getString(R.string.forms__post_type_desc))
            .setNeutralButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }.setPositiveButton(getString(R.string.internal)) { _, _ ->
                postComment(1)
            }.setNegativeButton(getString(R.string.external)) { _, _ ->
                postComment(0)
            }.show()
    }

    private fun addComments() {
        // Lets the view model fill the comment lists before they are read below.
        viewModel.addComments()
        // Canceled or archived forms take no new comments.
        if (FormState.fromInt(viewModel.form.case) == FormState.IS_CANCELED || FormState.fromInt(viewModel.form.case) == FormState.IS_ARCHIVED) {
            binding.addCommentOuterSection.visibility = View.GONE
        } else {
            // Viewers get no add-comment entry, and managers and assignees are labelled for
            // internal comments.
            if (viewModel.canExternalComment() || viewModel.receiverType == FormReceiveAs.RECEIVE_AS_REGULAR) {
                binding.addCommentOuterSection.text = resources.getString(R.string.add_comments)
            } else if (viewModel.receiverType == FormReceiveAs.RECEIVE_AS_MANAGER || viewModel.receiverType == FormReceiveAs.RECEIVE_AS_ASSIGNEE) {
                binding.addCommentOuterSection.text =
                    resources.getString(R.string.add_internal_comment)
            } else if (viewModel.receiverType == FormReceiveAs.RECEIVE_AS_VIEWER) {
                binding.addCommentOuterSection.visibility = View.GONE
            }
        }

        // displayComments clears the layout each time, so only the last non-empty list of global,
        // internal and all stays shown. For example, with global and internal filled and all
        // empty, the internal list is shown.
        if (viewModel.globalComments.isNotEmpty()) {
            displayComments(viewModel.globalComments)
        }

        if (viewModel.internalComments.isNotEmpty()) {
            displayComments(viewModel.internalComments)
        }

        if (viewModel.allComments.isNotEmpty()) {
            displayComments(viewModel.allComments)
        }
    }

    /**
     * Offers camera and gallery, with should_upload false, and launches through the base class's
     * startImageForResult.
     */
    private fun openImagePicker() {
        val intent = Intent(requireContext(), RayMediaPickerActivity::class.java)
        val dialogValues = arrayListOf<Int>()
        dialogValues.add(RayMediaPickerActivity.MediaAction.CAMERA_TAKE.value)
        dialogValues.add(RayMediaPickerActivity.MediaAction.CAMERA_GALLERY.value)
        intent.putIntegerArrayListExtra("dialog_items", dialogValues)
        intent.putExtra("should_upload", false)
        startImageForResult.launch(intent)
    }

    private fun displayComments(comments: ArrayList<Comment>) {
        // Rebuilds the whole list on every call, so callers pass the complete list, newest first.
        binding.commentsLayout.removeAllViews()
        for (i in comments.indices) {
            val layoutInflater = LayoutInflater.from(context)
            val commentBinding = ItemCommentBinding.inflate(layoutInflater, binding.commentsLayout, false)

            val comment = comments[i]
            commentBinding.textViewUsername.text = comment.nameUser

            // Without a profile the item keeps its layout's default icon. With one, the image
            // loads with a placeholder and the closure is given the initials and the binding.
            comment.profile?.let { commentProfile ->
                val initials = commentProfile.initials

                commentBinding.profileIcon.initialsCard.setGone()
                commentBinding.profileIcon.itemIconImage.setVisible()

                commentBinding.profileIcon.itemIconImage.setGlideImageUrl(
                    commentProfile.image,
                    R.drawable.profile_placeholder_big,
                    FormDetailsFragmentDisplayCommentsClosure1x1(initials, commentBinding)
                )
            }

            // The date must be a numeric string of epoch time. A non-numeric date leaves the time
            // text unset and the comment is still shown.
            try {
                commentBinding.textViewTime.text =
                    DateTimeHelper.getLastActionTimeText(context, comment.date.toLong())
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

            commentBinding.textViewCommentBody.text = comment.comment

            // internal comment viewing check
            if (viewModel.canExternalComment() && comment.type == 1) {
                commentBinding.internalCommentLabelText.setVisible()
            } else {
                commentBinding.internalCommentLabelText.setGone()
            }

            for (j in comment.attachments.indices) {
                // Attachments are labelled from 1, so the first is "attachment 1".
                val attachmentNumber = j + 1
                val attachment = (comment.attachments[j] as CommentAttachment).attachment
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_attachment, null)
                val textView = view.findViewById<FFTextView>(R.id.textView_attachment_name)
                val attachmentName = getString(R.string.attachment_v1, attachmentNumber)
                textView.text = attachmentName
                view.setOnClickListener {
                    // A path cached in prefs under the attachment id is opened directly. Otherwise
                    // the label shows loading and the file is downloaded from its URL.
                    val commentsAttachmentsPaths = S.prefs.commentsAttachmentsPaths
                    if (commentsAttachmentsPaths.containsKey(attachment.id.toString())) {
                        DownloadTask.openFile(
                            context, commentsAttachmentsPaths[attachment.id.toString()]
                        )
                    } else {
                        textView.setText(R.string.loading)
                        DownloadTask(context, attachment, attachmentName, textView).execute(attachment.attachUrl)
                    }
                }
                commentBinding.layoutCommentAttachments.addView(view)
            }
            binding.commentsLayout.addView(commentBinding.root)
        }

        binding.commentsLayout.setVisible()
        binding.commentsLabelText.setVisible()
        binding.commentsDivider.setVisible()
    }

    private fun addComment(commentType: Int, commentBody: String, isTag: Boolean) {
        // Sends the current attachmentsArray. The observer on addedComment resets it after the
        // comment comes back.
        viewModel.addComment(
            featureId, featureName, formId.toString(), commentBody, viewModel.attachmentsArray, commentType, isTag
        )
    }

    private fun postComment(commentType: Int) {
        // Stored before sending so the addedComment observer can route the echoed comment to the
        // right list.
        this.commentType = commentType
        addComment(commentType, binding.editTextMessageSection.text.toString(), false)
    }

    /**
     * Only the send-picture item acts, and false is returned for every item.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_send_picture -> {
                openImagePicker()
            }
        }
        return false
    }

    companion object {
        /**
         * Argument keys read back in onCreate. The form title is stored under "title".
         */
        private const val ARG_FEATURE_ID = "feature_id"
        private const val ARG_FEATURE_NAME = "feature_name"
        private const val ARG_FORM_ID = "form_id"
        private const val ARG_TITLE = "title"
        private const val ARG_IS_RECEIVER = "arg_is_receiver"
        private const val ARG_REFRESH_ON_BACK = "arg_refresh_on_back"

        /**
         * Feature id and name default to blank, and a blank name is later filled from the feature.
         * Both flags default to false.
         */
        @JvmStatic
        fun newInstance(
            formId: Int, formTitle: String, featureId: String = "", featureName: String = "",
            fetchAsReceiver: Boolean = false, refreshOnBack: Boolean = false
        ): FormDetailsFragment {
            return FormDetailsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_FORM_ID, formId)
                    putString(ARG_TITLE, formTitle)
                    putString(ARG_FEATURE_ID, featureId)
                    putString(ARG_FEATURE_NAME, featureName)
                    putBoolean(ARG_IS_RECEIVER, fetchAsReceiver)
                    putBoolean(ARG_REFRESH_ON_BACK, refreshOnBack)
                }
            }
        }
    }
}
