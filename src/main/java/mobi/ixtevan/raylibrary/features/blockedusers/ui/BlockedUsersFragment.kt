/*
 * Shows the blocked-users list and connects it to the presenter. onAttach hands the presenter this
 * view, onViewCreated attaches the adapter and starts the first load, and pull-to-refresh restarts
 * loading the same way. Adapter callbacks come back through here: reaching the loader row requests
 * the next page, and tapping a user opens a confirmation dialog whose positive button asks the
 * presenter to unblock. The presenter then calls notifyUserUnblocked, which removes the row. The
 * binding exists only between onCreateView and onDestroyView.
 */
package mobi.ixtevan.raylibrary.features.blockedusers.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView
import mobi.ixtevan.raylibrary.databinding.FragmentBlockedUsersBinding
import mobi.ixtevan.raylibrary.features.blockedusers.model.BlockedUserWrapper
import mobi.ixtevan.raylibrary.features.discussions.ui.discussiontopics.DiscussionTopicsFragment
import mobi.ixtevan.raylibrary.utils.DialogUtils
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class BlockedUsersFragment : Hilt_BlockedUsersFragment(), BlockedUsersAdapter.Callback {

    /**
     * Hilt's generated base injects this during super.onAttach, so it is ready before onAttach
     * passes the view to it.
     */
    @Inject
    lateinit var presenter: BlockedUsersPresenterImpl

    private var _binding: FragmentBlockedUsersBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Created once per fragment instance, so the adapter and its data outlive view recreation.
     */
    private val adapter = BlockedUsersAdapter(this)

    override fun toolbarConfig() = ToolbarConfig(R.string.blocked_users, RayToolbar.Type.MAIN, true)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        // Inflate the layout for this fragment
        _binding = FragmentBlockedUsersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter
        binding.recycler.addCustomItemDecoration()
        binding.recycler.setHasFixedSize(true)

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The swipe indicator is hidden at once; reloading goes through onViewStarted, the
            // same path as the first load.
            binding.swipeRefreshLayout.isRefreshing = false
            presenter.onViewStarted()
        }

        presenter.onViewStarted()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.onViewAttached(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Disposes every presenter subscription when the view goes away.
        presenter.onViewStopped()
        DiscussionTopicsFragment.callback = null
    }

    override fun getRecycler(): RecyclerWithLoaderView {
        return binding.recycler
    }

    override fun onScrolledToBottom() {
        presenter.onScrolledToBottom()
    }

    override fun unblockUser(blockedUser: BlockedUserWrapper) {
        // The positive action only sends the id; the row is removed later, in notifyUserUnblocked,
        // once the server reports the deletion.
        DialogUtils.showConfirmationWithNegativeBtnDialog(context, getString(R.string.unblock_user), getString(R.string.feed__unblock_user_message_v1, blockedUser.displayName), getString(R.string.unblock_user), {
            presenter.unblockUser(blockedUser.blockedUserId)
        }, getString(R.string.cancel), null)
    }

    override fun notifyUserUnblocked(unblockedUserId: Int) {
        adapter.removeUser(unblockedUserId)
    }
}
