/*
 * Shows one news article, loaded either by numeric id through the view model or from a parcelable
 * item passed in the arguments. onCreate reads the arguments and onCreateView inflates the
 * binding, hiding the toolbar or setting up a shared-element transform if asked. onViewCreated
 * registers the observer before requesting data, so the observer fills the title, image, HTML
 * description, author, date and attachments once the item arrives. The share button reads the
 * texts already bound to the views, and the download callbacks drive the view model's loading
 * flag.
 */
package mobi.ixtevan.raylibrary.features.news.ui.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.transition.MaterialContainerTransform
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.ImageZoomInOutActivity
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.base.RayBaseActivity
import mobi.ixtevan.raylibrary.databinding.FragmentNewsDetailsBinding
import mobi.ixtevan.raylibrary.features.news.model.NewsItem
import mobi.ixtevan.raylibrary.`object`.Feature
import mobi.ixtevan.raylibrary.utils.DialogUtils
import mobi.ixtevan.raylibrary.utils.DownloadingInterface
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.html.HtmlUtils
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * Argument keys: the newInstance factories write them and onCreate reads them back.
 */
const val ARG_NEWS_ID = "arg_news_id"
const val ARG_NEWS_ITEM = "args_news_item"
const val ARG_HIDE_MAIN_TOOLBAR = "args_hide_main_toolbar"

/**
 * A simple [Fragment] subclass.
 * Use the [NewsDetailsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class NewsDetailsFragment : Hilt_NewsDetailsFragment<NewsDetailsViewModel>(), DownloadingInterface {

    private lateinit var _binding: FragmentNewsDetailsBinding

    override val viewModel: NewsDetailsViewModel by viewModels()

    /**
     * -1 means no id was passed, so onViewCreated falls back to newsItem.
     */
    private var newsItemId = -1
    private var hideMainToolbar = false
    private var newsItem: NewsItem? = null

    override fun toolbarConfig() =
        ToolbarConfig(
            getString(R.string.news),
            RayToolbar.Type.MAIN,
            true
        )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewsDetailsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@NewsDetailsFragment.viewModel
        }

        // Only an item-based instance gets a transition name, the item id, so its card can pair
        // with a source view of the same name for the container transform.
        newsItem?.let { newsItem ->
            setupAnimationData(newsItem.id.toString())
        }

        if(hideMainToolbar) {
            _binding.toolbar.setGone()
        }

        return _binding.root
    }

    private fun setupAnimationData(transactionName: String) {
        val animation = MaterialContainerTransform().apply {
            duration = 300
            // A transparent scrim keeps the screen behind from dimming during the 300 ms
            // transform.
            scrimColor = ContextCompat.getColor(requireContext(), R.color.transparent)
        }
        sharedElementEnterTransition = animation
        _binding.newsCard.transitionName = transactionName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            hideMainToolbar = it.getBoolean(ARG_HIDE_MAIN_TOOLBAR, false)
            newsItemId = it.getInt(ARG_NEWS_ID, -1)
            newsItem = it.getParcelable(ARG_NEWS_ITEM)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()
        setupShareButton()

        // The id factory never sets newsItem and the item factory never sets an id, so exactly one
        // source feeds the view model.
        if (newsItemId != -1) {
            viewModel.fetchNewsItemDetails(newsItemId)
        } else {
            viewModel.setNewsItem(newsItem)
        }
    }

    private fun setupObservers() {
        viewModel.newsItem.observe(viewLifecycleOwner) { newsItem ->
            if (newsItem == null) {
                // Confirming closes the host only when it is a FragmentContainerActivity; any
                // other host stays open.
                DialogUtils.showConfirmationDialog(
                    requireContext(),
                    getString(R.string.unavailable),
                    "News article not available",
                    false
                ) {
                    (requireActivity() as? FragmentContainerActivity)?.finish()
                }
                return@observe // stop processing
            }

            _binding.newsImage.scaleType = ImageView.ScaleType.CENTER_CROP
            _binding.newsImage.setImageUrlScaleDown(newsItem.imageMain, R.drawable.image_news_placeholder)
            _binding.newsTitleText.text = newsItem.title
            HtmlUtils.convertTextToHyperlink(
                _binding.newsDescriptionText,
                newsItem.description,
            )
            _binding.authorText.text = newsItem.authorName
            _binding.dateText.text = newsItem.formattedDate

            // set attachments
            if (newsItem.attachments?.isEmpty() == true) {
                _binding.attachmentsView.visibility = View.GONE
            } else {
                // Requires the host to be a RayBaseActivity, since this cast throws otherwise; the
                // fragment passes itself so downloads report through downloading and
                // doneDownloading.
                _binding.attachmentsView.setAttachmentsWithSelfCallback(requireActivity() as RayBaseActivity, newsItem.attachments, false, this)
            }

            // The zoom click is registered only for a non-null, non-empty image URL.
            newsItem.imageMain?.let { url ->
                if (url.isEmpty()) return@let
                _binding.newsImage.setOnClickListener {
                    ImageZoomInOutActivity.openImageWithDrawable(
                        context,
                        Feature.getDisplayNameByName("news"),
                        newsItem.imageMain,
                        R.drawable.image_news_placeholder
                    )
                }
            }
        }
    }

    private fun setupShareButton() {
        toolbar.setRightButton(R.drawable.ic_share_native) {
            val share = Intent()
            share.setAction(Intent.ACTION_SEND)
            // Builds the shared text from what the views show, title then a blank line then the
            // rendered description, so before data arrives it shares whatever text the views hold.
            val toSend = _binding.newsTitleText.text.toString() + "\n\n" + _binding.newsDescriptionText.text.toString()
            share.putExtra(Intent.EXTRA_TEXT, toSend)
            share.setType("text/plain")
            startActivity(Intent.createChooser(share, null))
        }
    }

    // DownloadingInterface

    override fun downloading() {
        // postValue rather than setValue lets these callbacks be called off the main thread.
        viewModel.showLoading.postValue(true)
    }

    override fun doneDownloading() {
        viewModel.showLoading.postValue(false)
    }

    companion object {

        /**
         * Creates an instance that fetches its article by id.
         */
        @JvmStatic
        fun newInstance(newsItemId: Int) = NewsDetailsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_NEWS_ID, newsItemId)
                }
            }

        @JvmStatic
        fun newInstance(newsItem: NewsItem, hideMainToolbar: Boolean = false) = NewsDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_NEWS_ITEM, newsItem)
                    putBoolean(ARG_HIDE_MAIN_TOOLBAR, hideMainToolbar)
                }
            }

        @JvmStatic
        fun openNewsDetailsFragment(context: Context, newsItemId: Int) {
            // Opens the id-based fragment inside a FragmentContainerActivity.
            FragmentContainerActivity.openFragment(context, newInstance(newsItemId))
        }
    }
}
