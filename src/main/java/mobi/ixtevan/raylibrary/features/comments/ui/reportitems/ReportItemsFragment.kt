/*
 * Lets the user report a comment, a discussion or a feed post. The ids arrive in the arguments
 * bundle built by report(), and onCreate reads them back. The reason is typed, or filled in by
 * picking a radio button built from a string array. On click, the reason goes to the presenter,
 * which calls back setContentLoading, setLoadingComplete and onReportSuccessful. The presenter is
 * attached in onAttach, before the view exists, and is told to stop in onDestroyView, when the
 * binding is released.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.reportitems

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import com.jakewharton.rxbinding2.widget.RxTextView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.FragmentReportItemsBinding
import mobi.ixtevan.raylibrary.utils.DialogUtils
import mobi.ixtevan.raylibrary.utils.PostsEvents
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class ReportItemsFragment : Hilt_ReportItemsFragment(), ReportItemsContract.View, CompoundButton.OnCheckedChangeListener {


    private var _binding: FragmentReportItemsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * For discussionId and feedId, -1 means no id was given; commentId uses null instead.
     */
    private var discussionId = -1
    private var commentId: Int? = null
    private var feedId = -1
    /**
     * Holds the text-change subscription, which is cleared in onDestroyView.
     */
    private val disposable = CompositeDisposable()

    @Inject
    lateinit var presenter: ReportItemsContract.Presenter

    companion object {
        private const val ARG_DISCUSSION_ID = "ARG_DISCUSSION_ID"
        private const val ARG_COMMENT_ID = "ARG_COMMENT_ID"
        private const val ARG_FEED_ID = "ARG_FEED_ID"

        /**
         * Only non-null ids are put in the bundle, so missing ones read back as the defaults used
         * in onCreate.
         */
        fun report(discussionId: Int? = null, commentId: Int? = null, feedId: Int? = null): ReportItemsFragment {
            val fragment = ReportItemsFragment()
            val args = Bundle()
            discussionId?.let { args.putInt(ARG_DISCUSSION_ID, it) }
            commentId?.let { args.putInt(ARG_COMMENT_ID, it) }
            feedId?.let { args.putInt(ARG_FEED_ID, it) }
            fragment.arguments = args
            return fragment
        }
    }


    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(
            when {
                commentId != null -> R.string.report_comment
                feedId != -1 -> R.string.feed__report_post_reason
                else -> R.string.report_discussion
            },
            RayToolbar.Type.MAIN,
            true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            discussionId = requireArguments().getInt(ARG_DISCUSSION_ID, -1)
            feedId = requireArguments().getInt(ARG_FEED_ID, -1)
            // getInt with no default returns 0 for a missing key, so the next line turns 0 into
            // null; a comment id of 0 is treated as absent too.
            commentId = requireArguments().getInt(ARG_COMMENT_ID)
            if (commentId == 0) commentId = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentReportItemsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val observable = RxTextView.textChanges(binding.reasonEditText)

        disposable.add(observable.subscribe {
            // The button stays enabled only while the reason text is non-empty; picking a listed
            // reason fills the field and so enables it.
            binding.buttonReport.isEnabled = !(it.isNullOrEmpty())
        })

        binding.buttonReport.setOnClickListener {
            S.hideKeyboard(context, binding.reasonEditText)

            // A discussion id wins over a feed id: report(feedId = 12) leaves discussionId at -1,
            // so postId is 12.
            presenter.submitReport(
                postId = if (discussionId != -1) discussionId else feedId,
                commentId = commentId,
                reason = binding.reasonEditText.text.toString()
            )
        }

        binding.buttonReport.text =
            when {
                commentId != null -> getString(R.string.report_comment)
                feedId != -1 -> getString(R.string.feed__report_post_reason)
                else -> getString(R.string.report_discussion)
            }
        binding.reportTitle.text = when {
            commentId != null -> getString(R.string.report_comment__reason)
            feedId != -1 -> getString(R.string.feed__report_post_reason)
            else -> getString(R.string.report_discussion__reason)
        }

        // The 8dp top margin is converted to pixels for the layout params below.
        val margin = S.utils.dipToPixels(8F)
        val layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        // One LayoutParams instance is shared by every radio button added below.
        layoutParams.setMargins(0, margin, 0, 0)
        // Removes any existing children first, so the container holds only the buttons built from
        // the array.
        binding.reasonsContainer.removeAllViews()
        requireContext().resources.getStringArray(R.array.report_reasons).forEach {
            val rb = RadioButton(context)
            rb.layoutParams = layoutParams
            rb.text = it
            rb.setOnCheckedChangeListener(this)
            binding.reasonsContainer.addView(rb)
        }

        presenter.onViewStarted()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching here, before onViewCreated, gives the presenter its view before any report
        // click can reach submitReport.
        presenter.onViewAttached(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        disposable.clear()
        // Cancels the presenter's running coroutines after the binding is set to null.
        presenter.onViewStopped()
    }

    override fun setContentLoading() {
        // The loader replaces the form while a report is being submitted.
        binding.loader.visibility = View.VISIBLE
        binding.mainContainer.visibility = View.GONE
    }

    override fun setLoadingComplete() {
        binding.loader.visibility = View.GONE
        binding.mainContainer.visibility = View.VISIBLE
    }

    override fun onReportSuccessful() {
        // When a post rather than a comment was reported, both ids are announced when present, so
        // lists showing the reported post can drop it.
        if (commentId == null && feedId != -1)
            PostsEvents.notifyFeedDeleted(feedId)
        if (commentId == null && discussionId != -1)
            PostsEvents.notifyDiscussionDeleted(discussionId)
        DialogUtils.showConfirmationDialog(context, "", getString(R.string.successfully_submitted), false) {
            onBackPressed()
        }
    }

    override fun onCheckedChanged(radioButton: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            radioButton?.let { rb ->
                if (rb.text.toString().equals(getString(R.string.something_else), ignoreCase = true)) {
                    binding.reasonEditText.setText("")
                    binding.reasonEditTextContainer.visibility = View.VISIBLE
                    S.showDelayedSoftKeyboard(context, binding.reasonEditText)
                } else {
                    binding.reasonEditTextContainer.visibility = View.GONE
                    S.hideKeyboard(context, binding.reasonEditText)
                    // Any other choice hides the free-text field and copies the button's label in
                    // as the reason.
                    binding.reasonEditText.setText(rb.text)
                }
            }
        }
    }
}
