/*
 * Shows the redemption-history list as the presenter's View. The presenter is attached in
 * onAttach, started in onViewCreated once the recycler has its adapter, and stopped in
 * onDestroyView. Results come back through the View methods, which switch between the recycler and
 * the empty-state view or pass rows to the adapter. The adapter's bottom-of-list callback goes
 * back to the presenter.
 */
package mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemedgifts

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.FragmentRedeemedGiftsBinding
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class RedeemedGiftsFragment : Hilt_RedeemedGiftsFragment(), RedeemedGiftsContract.View,
    RedeemedGiftsAdapter.Callback {

    @Inject
    lateinit var presenter: RedeemedGiftsContract.Presenter

    private var _binding: FragmentRedeemedGiftsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * Created once per fragment instance, so it outlives view recreation and is set on each new
     * recycler in onViewCreated.
     */
    private val adapter = RedeemedGiftsAdapter(this)

    override fun toolbarConfig(): ToolbarConfig? {
        return ToolbarConfig(getString(R.string.redemption_history), RayToolbar.Type.SUB, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        _binding = FragmentRedeemedGiftsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter
        binding.recycler.setHasFixedSize(true)
        // Must come after the adapter is set, because the presenter calls setContentLoading at
        // once and then requests page 1.
        presenter.onViewStarted()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.onViewAttached(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter's onViewStopped clears its disposable, which cancels requests still in
        // flight.
        _binding = null
        presenter.onViewStopped()
    }

    override fun setContentLoading() {
        binding.recycler.setContentLoading()
    }

    override fun setError(errorMessage: Int) {
        binding.recycler.setError(getString(errorMessage))
    }

    override fun setRedeemedGifts(redeemedGits: List<Any>, hasMore: Boolean) {
        // An empty list shows the empty state and never reaches the adapter.
        if (redeemedGits.isEmpty()) {
            setEmptyRedeemedGiftsState()
        } else {
            hideEmptyRedeemedGiftsState()
            binding.recycler.setLoadingComplete(false)
            adapter.setList(redeemedGits, hasMore)
        }
    }

    override fun setEmptyRedeemedGiftsState() {
        binding.recycler.setGone()
        binding.emptyRedeemedGiftsState.setVisible()
    }

    override fun hideEmptyRedeemedGiftsState() {
        binding.emptyRedeemedGiftsState.setGone()
        binding.recycler.setVisible()
    }

    override fun addRedeemedGifts(redeemedGits: List<Any>, hasMore: Boolean) {
        adapter.addToList(redeemedGits, hasMore)
    }

    override fun onScrolledToBottom() {
        presenter.onScrolledToBottom()
    }
}
