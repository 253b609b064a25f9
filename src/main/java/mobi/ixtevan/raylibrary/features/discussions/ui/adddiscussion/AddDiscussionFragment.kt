/*
 * Shows one form that either creates a discussion or edits an existing one, depending on the
 * arguments set by the companion factories. In add mode the user picks a topic from a pushed topic
 * list and enters a title; in edit mode the topic and title are fixed and only the body and voice
 * note can change. A voice note is recorded through a bottom sheet and shown in a
 * RecordedAudioView, whose file path and duration are handed to the presenter. The toolbar's right
 * action sends the request, and the presenter's callbacks switch the loader on and off and close
 * the screen on success.
 */
package mobi.ixtevan.raylibrary.features.discussions.ui.adddiscussion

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
import mobi.ixtevan.raylibrary.customviews.recordedaudioview.RecordedAudioUtils
import mobi.ixtevan.raylibrary.customviews.recordedaudioview.RecordedAudioView
import mobi.ixtevan.raylibrary.databinding.FragmentAddDiscussionBinding
import mobi.ixtevan.raylibrary.features.comments.model.PostAudio
import mobi.ixtevan.raylibrary.features.discussions.model.Discussion
import mobi.ixtevan.raylibrary.features.discussions.model.DiscussionTopic
import mobi.ixtevan.raylibrary.features.discussions.ui.discussiontopics.DiscussionTopicsFragment
import mobi.ixtevan.raylibrary.utils.DialogUtils
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * Acts as its own callback for three things: the topic picker returns a topic, the record sheet
 * returns a file path, and the audio view reports a deletion.
 */
@AndroidEntryPoint
class AddDiscussionFragment :
    Hilt_AddDiscussionFragment(),
    AddDiscussionContract.View,
    DiscussionTopicsFragment.Callback,
    RecordVoiceBottomSheet.Callback,
    RecordedAudioView.Callback {

    @Inject
    lateinit var presenter: AddDiscussionContract.Presenter

    private var _binding: FragmentAddDiscussionBinding? = null
    /**
     * Throws if touched outside onCreateView to onDestroyView, because _binding is cleared when
     * the view is destroyed.
     */
    private val binding get() = _binding!!

    /**
     * Created in onViewCreated, so it exists only once a view does.
     */
    private lateinit var recordVoiceSheet: RecordVoiceBottomSheet

    private var isEditMode = false
    private var hasVoiceNote = false

    /**
     * -1 means no topic chosen yet; onPostDiscussionClicked refuses to post while it is still -1.
     */
    private var topicId = -1

    private var preSelectedTopic: DiscussionTopic? = null

    private var _discussion: Discussion? = null

    override fun toolbarConfig(): ToolbarConfig {

        return ToolbarConfig(
            if (isEditMode) R.string.discussion else R.string.add_discussion,
            RayToolbar.Type.SUB,
            true
        )
    }

    /**
     * Arguments are null when addDiscussion() is called without a topic, so every field keeps its
     * default: add mode, no topic, no discussion.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (arguments)?.let {
            _discussion = it.getParcelable(ARG_DISCUSSION)
            isEditMode = it.getBoolean(ARG_IS_EDIT_MODE)
            preSelectedTopic = it.getParcelable(ARG_SELECTED_TOPIC)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        _binding = FragmentAddDiscussionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recordVoiceSheet = RecordVoiceBottomSheet(requireActivity(), this)

        binding.userName.text = S.prefs.userProfile.profile.fullname

        // Edit mode needs both the flag and a Discussion argument; editDiscussion() always sets
        // both.
        if (isEditMode && _discussion != null) {
            _discussion?.let {

                // Shows the topic but attaches no click listener, so the topic cannot be changed
                // while editing.
                it.topic?.let { topic -> onTopicSelected(topic) }

                binding.discussionTitle.setText(it.title)
                // Locked because the edit request sends no title.
                binding.discussionTitle.isEnabled = false
                binding.discussionBody.setText(it.body)

                // An existing voice note fills the audio view and disables recording, as a fresh
                // recording would.
                it.audio?.let { audio -> setupAudioView(audio) }
            }
        } else {

            binding.selectedTopicContainer.setOnClickListener {

                // Hides the keyboard before pushing the topic list, so it does not stay over the
                // new screen.
                S.hideKeyboard(
                    context,
                    binding.discussionTitle
                )
                addFragment(DiscussionTopicsFragment.newInstance(this))
            }

            // A preselected topic only fills in the choice; the container stays clickable, so the
            // user can still change it.
            preSelectedTopic?.let { onTopicSelected(it) }
        }

        val resId = if (isEditMode) R.string.edit else R.string.post
        // The lambda checks isEditMode when tapped.
        toolbar.setRightText(
            getString(resId), false
        ) { if (isEditMode) onEditDiscussionClicked() else onPostDiscussionClicked() }

        binding.recordAudio.setupAction(
            R.drawable.ic_record_voice,
            R.string.record_voice
        )

        binding.recordAudio.setOnClickListener {
            recordVoiceSheet.showAndStartRecording()
        }

        // Called after the view is set up; it pairs with onViewStopped in onDestroyView, while
        // onViewAttached runs earlier in onAttach.
        presenter.onViewStarted()
    }

    private fun onPostDiscussionClicked() {

        // Topic and title are required; body and audio are optional. For example, with a title but
        // topicId still -1, the toast is shown and nothing is sent.
        if (topicId != -1 && !binding.discussionTitle.text.isNullOrEmpty()) {

            S.hideKeyboard(context, binding.discussionTitle)
            presenter.addDiscussion(
                topicId = topicId,
                title = binding.discussionTitle.text.toString(),
                body = binding.discussionBody.text.toString(),
                audioFilePath = binding.recordedAudioView.filePath,
                audioDuration = binding.recordedAudioView.audioDurationInSeconds
            )
        } else {

            Toast.makeText(
                context,
                getString(R.string.please_fill_all_the_required_fields),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun onEditDiscussionClicked() {

        // Only reached in edit mode, where the factory always supplies the discussion.
        val discussionToEdit = _discussion!!
        val originalDiscussionBody = discussionToEdit.body ?: ""

        S.hideKeyboard(context, binding.discussionBody)

        // The screen closes without a request only when the body text is unchanged and the audio
        // view's path equals the original audio's local path, ignoring case. A new recording
        // changes the path, so an update is sent.
        if (originalDiscussionBody == binding.discussionBody.text.toString()
            && binding.recordedAudioView.filePath?.equals(
                discussionToEdit.audio?.localFilePath,
                ignoreCase = true
            ) == true
        )
            onBackPressed()
        else
            presenter.editDiscussion(
                discussion = discussionToEdit,
                newBody = binding.discussionBody.text.toString(),
                newAudioFilePath = binding.recordedAudioView.filePath,
                audioDurationInSeconds = binding.recordedAudioView.audioDurationInSeconds
            )
    }

    /**
     * The presenter is attached here, before any view exists; results that touch the binding rely
     * on the view being alive.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        presenter.onViewAttached(this)
    }

    override fun onDestroyView() {

        super.onDestroyView()
        // Pauses any voice note that is still playing, so audio does not go on after the screen's
        // view is gone.
        RecordedAudioUtils.currentPlayingPresenter?.pausePlayer()
        _binding = null
        // Stopped after the binding is cleared, the reverse of onViewCreated, where onViewStarted
        // comes last.
        presenter.onViewStopped()
    }

    /**
     * Also called internally for a preselected topic or the topic being edited; setting topicId
     * here is what lets the post check pass.
     */
    override fun onTopicSelected(topic: DiscussionTopic) {

        topicId = topic.id
        binding.icon.setImageUrl(topic.imageUrl, R.drawable.place_holder)
        binding.topicTitle.text = topic.name
    }

    override fun setContentLoading() {

        // Hides the form and the record button while a request runs, so it cannot be sent twice.
        binding.contentContainer.visibility = View.GONE
        binding.recordAudio.visibility = View.GONE
        binding.loader.visibility = View.VISIBLE
    }

    override fun setLoadingComplete() {

        binding.contentContainer.visibility = View.VISIBLE
        binding.recordAudio.visibility = View.VISIBLE
        binding.loader.visibility = View.GONE
    }

    /**
     * Adding and editing both end by leaving the screen.
     */
    override fun onDiscussionAdded() {

        onBackPressed()
    }

    override fun onDiscussionEdited() {

        onBackPressed()
    }

    override fun showError() {

        DialogUtils.showMessage(context, getString(R.string.error_posting_discussion))
    }

    companion object {

        private const val ARG_DISCUSSION = "ARG_DISCUSSION"
        private const val ARG_SELECTED_TOPIC = "ARG_SELECTED_TOPIC"
        private const val ARG_IS_EDIT_MODE = "ARG_IS_EDIT_MODE"

        /**
         * Arguments are set only when a topic is given, so with no topic the fragment opens in
         * plain add mode.
         */
        fun addDiscussion(selectedTopic: DiscussionTopic? = null): AddDiscussionFragment {

            val fragment = AddDiscussionFragment()

            selectedTopic?.let {
                val bundle = Bundle()
                bundle.putParcelable(ARG_SELECTED_TOPIC, it)
                fragment.arguments = bundle
            }

            return fragment
        }

        fun editDiscussion(discussion: Discussion): AddDiscussionFragment {

            val fragment = AddDiscussionFragment()
            val bundle = Bundle()

            bundle.putParcelable(ARG_DISCUSSION, discussion)
            bundle.putBoolean(ARG_IS_EDIT_MODE, true)

            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Releases the audio view's previous state before binding the new local file, so only the
     * latest recording is kept.
     */
    override fun onVoiceRecorded(filePath: String) {

        binding.recordedAudioView.onDestroy()
        setupAudioView(PostAudio(localFilePath = filePath))
    }

    /**
     * Disables recording so that at most one voice note is attached; onAudioDeleted turns it back
     * on.
     */
    private fun setupAudioView(audio: PostAudio) {

        binding.recordedAudioView.visibility = View.VISIBLE
        binding.recordedAudioView.addVerticalPadding()

        binding.recordedAudioView.setupView(audio, this)
        binding.recordAudio.isEnabled = false
        hasVoiceNote = true
    }

    /**
     * Hides and releases the audio view, so filePath no longer supplies a recording for the next
     * post.
     */
    override fun onAudioDeleted() {

        binding.recordedAudioView.visibility = View.GONE
        binding.recordedAudioView.onDestroy()
        binding.recordAudio.isEnabled = true
        hasVoiceNote = false
    }
}
