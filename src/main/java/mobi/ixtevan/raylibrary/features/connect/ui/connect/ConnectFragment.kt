/*
 * Hosts the connections list, forwards adapter callbacks to an injected ConnectPresenterImpl, and
 * applies the presenter's results to the adapter and the pending-requests banner. The presenter
 * receives this view in onAttach, is started on each onResume and is stopped in onDestroyView, so
 * the view is registered before any start call.
 */
package mobi.ixtevan.raylibrary.features.connect.ui.connect

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView
import mobi.ixtevan.raylibrary.databinding.FragmentConnectBinding
import mobi.ixtevan.raylibrary.features.connect.model.PendingRequestsPreview
import mobi.ixtevan.raylibrary.features.connect.ui.connect.pending.ConnectPendingFragment
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class ConnectFragment : Hilt_ConnectFragment(), ConnectAdapter.Callback {

    @Inject
    lateinit var presenter: ConnectPresenterImpl

    /**
     * Created along with the fragment, with this fragment as its Callback, so removal and
     * scroll-to-bottom events reach the presenter through the overrides below.
     */
    private val adapter = ConnectAdapter(this)

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(R.string.chats, RayToolbar.Type.MAIN, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConnectBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerAndListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the pending screen, not only on first
        // display.
        presenter.onViewStarted()
    }

    /**
     * Assigned in onCreateView; getRecycler and the update methods must not run before that.
     */
    private lateinit var _binding: FragmentConnectBinding

    override fun getRecycler(): RecyclerWithLoaderView {
        return _binding.recycler
    }

    private fun setupRecyclerAndListeners() {
        with(_binding) {
            recycler.adapter = adapter
            recycler.addCustomItemDecoration()
            pendingBannerView.setOnClickListener {
                FragmentContainerActivity.openFragment(context, ConnectPendingFragment())
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.onViewAttached(this)
    }

    override fun onDestroyView() {
        // Called before super, so the presenter stops while the binding is still in place.
        presenter.onViewStopped()
        super.onDestroyView()
    }

    override fun removeConnection(userId: Int, userJid: String) {
        presenter.removeConnection(userId, userJid)
    }

    override fun onScrolledToBottom() {
        presenter.onScrolledToBottom()
    }

    override fun updatePendingView(
        pendingRequestsPreview: PendingRequestsPreview?,
        pendingRequestsCount: Int
    ) {
        _binding.pendingBannerView.setContent(pendingRequestsPreview, pendingRequestsCount)
    }

    override fun onConnectionRemoved(connectionId: Int, userJid: String) {
        // Only the list row is removed, and the pending banner is left as it is.
        adapter.deleteConnectionFromList(connectionId)
    }
}
