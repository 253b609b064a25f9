/*
 * Lists the user's own recent activity. onAttach gives the presenter this fragment, and
 * onViewCreated installs a SortedRecentsAdapter and starts the presenter. The presenter then
 * pushes the loading, error or list state through the View methods, which act on binding.recycler.
 * Tapping a recent opens it through RecentsUtils. onResume asks the presenter to refresh the last
 * opened recent, so coming back from one updates it.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.myrecents

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.FragmentMyRecentsBinding
import mobi.ixtevan.raylibrary.features.recents.model.Recent
import mobi.ixtevan.raylibrary.features.recents.ui.SortedRecentsAdapter
import mobi.ixtevan.raylibrary.features.recents.utils.RecentsUtils
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class MyRecentsFragment : Hilt_MyRecentsFragment(), MyRecentsContract.View,
    SortedRecentsAdapter.Callback {
    private var _binding: FragmentMyRecentsBinding? = null

    @Inject
    lateinit var presenter: MyRecentsContract.Presenter

    private val binding get() = _binding!!

    override fun toolbarConfig() =
        ToolbarConfig(getString(R.string.my_activity), RayToolbar.Type.MAIN, true)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyRecentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = SortedRecentsAdapter(this)
        binding.recycler.setHasFixedSize(true)
        presenter.onViewStarted()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.onViewAttached(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Subscriptions are cleared before _binding is nulled, so no later emission reaches
        // setRecents or setErrorMsg, which read binding and would throw.
        presenter.onViewStopped()
        _binding = null
    }

    override fun setContentLoading() {
        binding.recycler.setContentLoading()
    }

    override fun setErrorMsg(errorMessage: Int) {
        // If the fragment is detached, context is null and setError receives null.
        binding.recycler.setError(context?.getString(errorMessage))
    }

    override fun setRecents(sortedDataSet: ArrayList<Any>) {
        (binding.recycler.adapter as SortedRecentsAdapter).setList(sortedDataSet)
        binding.recycler.setLoadingComplete(false)
    }

    /**
     * Left empty because this list is not paged.
     */
    override fun onScrolledToBottom() {}

    override fun onRecentClicked(recent: Recent) {
        RecentsUtils.openRecent(activity, recent)
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume; the presenter skips the refresh while no recent has
        // been opened.
        presenter.updateLastOpenedRecent()
    }
}
