/*
 * Hosts the pending connection requests list and wires the adapter, the injected presenter and the
 * recycler together. In onAttach the presenter gets this fragment as its view. Loading starts in
 * onViewCreated once the adapter is set, and the presenter is stopped in onDestroyView. Approve,
 * ignore and scroll-to-bottom callbacks from the adapter go to the presenter.
 * onConnectionRequestUpdated removes the handled entry from the adapter.
 */
package mobi.ixtevan.raylibrary.features.connect.ui.connect.pending

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView
import mobi.ixtevan.raylibrary.databinding.FragmentConnectPendingBinding
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class ConnectPendingFragment : Hilt_ConnectPendingFragment(), ConnectPendingAdapter.Callback{

    private lateinit var _binding: FragmentConnectPendingBinding
    @Inject lateinit var presenter: ConnectPendingPresenterImpl
    /**
     * The adapter belongs to the fragment, not to its view, so the same instance and its data are
     * set on a recreated recycler.
     */
    private val adapter = ConnectPendingAdapter(this)

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(R.string.pending_requests, RayToolbar.Type.MAIN, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConnectPendingBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is set before onViewStarted so that the first loaded page has a list to
        // fill.
        _binding.recycler.setAdapter(adapter)
        _binding.recycler.addCustomItemDecoration()
        presenter.onViewStarted()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hilt injects presenter during super.onAttach, so this call must come after it.
        presenter.onViewAttached(this)
    }

    override fun onDestroyView() {
        // The presenter is stopped before super tears the view down.
        presenter.onViewStopped()
        super.onDestroyView()
    }

    override fun getRecycler(): RecyclerWithLoaderView = _binding.recycler

    override fun ignoreConnection(userId: Int) {
        presenter.ignoreRequest(userId)
    }

    override fun approveConnection(userId: Int) {
        presenter.approveRequest(userId)
    }

    override fun onConnectionRequestUpdated(connectionId: Int) {
        // The id is matched against each connection's userId in the adapter.
        adapter.deleteConnectionFromList(connectionId)
    }

    override fun onScrolledToBottom() {
        presenter.onScrolledToBottom()
    }

}
