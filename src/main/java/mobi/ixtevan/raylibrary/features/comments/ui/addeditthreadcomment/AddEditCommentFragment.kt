/*
 * Screen for writing a new comment or editing an existing one, optionally with a single voice
 * note. onCreate reads the mode and ids from the arguments, and onViewCreated prefills edit data
 * and wires the toolbar action. Submitting validates the input and calls the presenter, whose
 * onCommentAdded or onCommentEdited forwards the result to the companion's static callback and
 * closes the screen. hasVoiceNote, switched by setupAudioView and onAudioDeleted, drives
 * validation and the loader's restore of the audio view.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.addeditthreadcomment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.customviews.RecordVoiceBottomSheet
import mobi.ixtevan.raylibrary.customviews.recordedaudioview.RecordedAudioView
import mobi.ixtevan.raylibrary.databinding.FragmentAddEditCommentBinding
import mobi.ixtevan.raylibrary.features.comments.model.Comment
import mobi.ixtevan.raylibrary.features.comments.model.PostAudio
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class AddEditCommentFragment : Hilt_AddEditCommentFragment(),
    AddEditCommentContract.View, RecordVoiceBottomSheet.Callback, RecordedAudioView.Callback {

    /**
     * The presenter is attached in onAttach, started at the end of onViewCreated and stopped in
     * onDestroyView.
     */
    @Inject lateinit var presenter: AddEditCommentContract.Presenter

    private var _binding: FragmentAddEditCommentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it while _binding is null throws.
     */
    private val binding get() = _binding!!
    private lateinit var recordVoiceSheet: RecordVoiceBottomSheet

    /**
     * Both are set from the arguments in onCreate; commentToEdit stays null in add mode.
     */
    private var isEditComment: Boolean = false
    private var commentToEdit: Comment? = null

    /**
     * In add mode this is the item being commented on; editComment stores the comment's own id
     * here.
     */
    private var itemId: Int = 0
    /**
     * 0 means no parent: addComment stores 0 for a null parent, and editComment writes no parent
     * key, so getInt yields 0.
     */
    private var parentId: Int = 0
    /**
     * True while the recorded audio view holds audio, whether newly recorded or the edited
     * comment's existing audio.
     */
    private var hasVoiceNote: Boolean = false

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(
            if (isEditComment) R.string.edit_comment else R.string.add_comment,
            RayToolbar.Type.SUB,
            true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            itemId = requireArguments().getInt(ARG_ITEM_ID)
            parentId = requireArguments().getInt(ARG_PARENT_ID)
            isEditComment = requireArguments().getBoolean(ARG_IS_EDIT_COMMENT)
            // The cast yields null in add mode, where no comment is stored under this key.
            commentToEdit = requireArguments().getSerializable(ARG_COMMENT_TO_EDIT) as Comment?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddEditCommentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet reports back through onVoiceRecorded, since this fragment is passed as its
        // callback.
        recordVoiceSheet = RecordVoiceBottomSheet(requireActivity(), this)
        // Prefills the text and any existing audio, so an unchanged edit can be detected in
        // onSubmit.
        if (isEditComment) {
            binding.commentEditText.setText(commentToEdit?.content)
            commentToEdit?.audio?.let { setupAudioView(it) }
        }
        toolbar.setRightText(getString(if (isEditComment) R.string.edit else R.string.post), false) {
            // A submit needs text or a voice note, not both. For example, an empty text box with a
            // recorded note passes, while empty text and no note shows the toast and sends
            // nothing.
            if (binding.commentEditText.text.isNullOrEmpty() && !hasVoiceNote) {
                Toast.makeText(context, getString(R.string.please_fill_all_the_required_fields), Toast.LENGTH_SHORT).show()
                return@setRightText
            }
            onSubmit()
        }
        binding.toolbar.setBackIcon(R.drawable.ic_round_close_24)
        binding.recordAudio.setupAction(R.drawable.ic_record_voice, R.string.record_voice)
        binding.recordAudio.setOnClickListener { recordVoiceSheet.showAndStartRecording() }
        presenter.onViewStarted()
    }

    /**
     * Reads the text and audio state from the views and dispatches to add or edit; the outcome
     * arrives later through the View callbacks.
     */
    private fun onSubmit() {
        val comment = binding.commentEditText.text.toString()
        if (isEditComment) {
            // The edit request is skipped only when the text is identical and the view's file path
            // equals the original audio path, ignoring case. If the view has no file path, the
            // safe call yields null, the comparison is false, and the edit request is sent.
            if (comment == commentToEdit?.content &&
                binding.recordedAudioView.filePath?.equals(commentToEdit?.audio?.localFilePath, true) == true
            ) {
                onBackPressed()
                return
            }
            // commentToEdit is non-null in edit mode, because the editComment factory stores the
            // comment alongside the edit flag.
            presenter.editComment(
                originalComment = commentToEdit!!,
                commentContent = comment,
                newAudioFilePath = binding.recordedAudioView.filePath,
                audioDurationInSeconds = binding.recordedAudioView.audioDurationInSeconds
            )
        } else {
            // The audio path and duration come from the view and are passed as they are, null when
            // no note was recorded.
            presenter.addComment(
                itemId = itemId,
                parentId = parentId,
                comment = comment,
                audioFilePath = binding.recordedAudioView.filePath,
                audioDuration = binding.recordedAudioView.audioDurationInSeconds
            )
        }
        // Runs after either request is dispatched, but not on the unchanged-edit early return.
        S.hideKeyboard(context, binding.commentEditText)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.onViewAttached(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The audio view is released while _binding is still set; after the next line any binding
        // access would throw.
        binding.recordedAudioView.onDestroy()
        _binding = null
        presenter.onViewStopped()
        // Clears the static callback so the companion no longer holds the caller once this view is
        // gone.
        callback = null
    }

    /**
     * Hides the content and the audio view while a request is in flight.
     */
    override fun showLoader() {
        binding.loader.visibility = View.VISIBLE
        binding.contentGroup.visibility = View.GONE
        binding.recordedAudioView.visibility = View.GONE
    }

    override fun hideLoader() {
        binding.loader.visibility = View.GONE
        binding.contentGroup.visibility = View.VISIBLE
        // The audio view is shown again only if a voice note is still attached.
        binding.recordedAudioView.visibility = if (hasVoiceNote) View.VISIBLE else View.GONE
    }

    /**
     * parentId goes back with the new comment, so the caller receives 0 for a top-level comment.
     */
    override fun onCommentAdded(comment: Comment) {
        callback?.onCommentAdded(comment, parentId)
        onBackPressed()
    }

    override fun onCommentEdited(editedComment: Comment) {
        callback?.onCommentEdited(editedComment)
        onBackPressed()
    }

    /**
     * Releases any audio already loaded in the view before loading the new recording.
     */
    override fun onVoiceRecorded(filePath: String) {
        binding.recordedAudioView.onDestroy()
        setupAudioView(PostAudio(localFilePath = filePath))
    }

    /**
     * Shared by edit prefill and new recordings; disabling the record button keeps at most one
     * voice note per comment.
     */
    private fun setupAudioView(audio: PostAudio) {
        binding.recordedAudioView.visibility = View.VISIBLE
        binding.recordedAudioView.addVerticalPadding()
        binding.recordedAudioView.setupView(audio, this)
        binding.recordAudio.isEnabled = false
        hasVoiceNote = true
    }

    /**
     * Reverses setupAudioView, so a new recording can be made and validation again requires text.
     */
    override fun onAudioDeleted() {
        binding.recordedAudioView.visibility = View.GONE
        binding.recordedAudioView.onDestroy()
        binding.recordAudio.isEnabled = true
        hasVoiceNote = false
    }

    companion object {
        private const val ARG_ITEM_ID = "ARG_ITEM_ID"
        private const val ARG_PARENT_ID = "ARG_PARENT_ID"
        private const val ARG_IS_EDIT_COMMENT = "ARG_IS_EDIT_COMMENT"
        private const val ARG_COMMENT_TO_EDIT = "ARG_COMMENT_TO_EDIT"
        /**
         * Static and shared by every instance, so the most recent addComment or editComment call
         * decides who receives results.
         */
        var callback: Callback? = null

        fun addComment(itemId: Int, parentId: Int? = null, callback: Callback?): AddEditCommentFragment {
            val fragment = AddEditCommentFragment()
            fragment.arguments = Bundle().apply {
                putInt(ARG_ITEM_ID, itemId)
                // A null parent is stored as 0, the same value the fragment reads when the key is
                // missing.
                putInt(ARG_PARENT_ID, parentId ?: 0)
            }
            Companion.callback = callback
            return fragment
        }

        fun editComment(comment: Comment, callback: Callback?): AddEditCommentFragment {
            val fragment = AddEditCommentFragment()
            fragment.arguments = Bundle().apply {
                // toInt narrows the comment id into the Int item-id slot; the parent key is not
                // written in edit mode.
                putInt(ARG_ITEM_ID, comment.id.toInt())
                putBoolean(ARG_IS_EDIT_COMMENT, true)
                putSerializable(ARG_COMMENT_TO_EDIT, comment)
            }
            Companion.callback = callback
            return fragment
        }
    }

    /**
     * Implemented by the screen that opens this fragment and registered through the factory
     * methods to receive the saved comment.
     */
    interface Callback {
        fun onCommentAdded(comment: Comment, parentId: Int)
        fun onCommentEdited(comment: Comment)
    }
}
