/*
 * Lists deliveries page by page, switchable between upcoming and past. Each value of the view
 * model's deliveries LiveData replaces the adapter's list when the adapter is empty, and is
 * appended otherwise, so clearing the adapter starts a fresh list. Tapping an item opens its
 * details, and scrolling to the end asks for another page.
 */
package mobi.ixtevan.raylibrary.features.delivery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.databinding.FragmentDeliveryBinding
import mobi.ixtevan.raylibrary.features.delivery.ui.details.DeliveryDetailsFragment
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class DeliveryFragment: Hilt_DeliveryFragment<DeliveryViewModel>() {
    override val viewModel: DeliveryViewModel by viewModels()

    private lateinit var _binding: FragmentDeliveryBinding
    private lateinit var adapter: DeliveryAdapter

    /**
     * The third argument is true only when the bottom-tab configuration has no delivery feature.
     */
    override fun toolbarConfig() = ToolbarConfig(
        getString(R.string.delivery),
        RayToolbar.Type.MAIN,
        !BottomTabsHandler.get().hasFeature("delivery")
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeliveryBinding.inflate(inflater, container, false)
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = viewModel

        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer reads adapter, which is only assigned in the next call. LiveData delivers
        // nothing until the view lifecycle is started, so adapter is set by then.
        setupObservers()
        setupDeliveriesRecycler()

        setupToggleButton()

        // first download
        viewModel.getDeliveries(true)
    }

    private fun setupObservers() {
        viewModel.deliveries.observe(viewLifecycleOwner) {
            it ?: return@observe

            // An empty adapter means a first load or a reset by the toggle, so the list is
            // replaced rather than extended.
            if (adapter.itemCount == 0) {
                adapter.setList(it.first, it.second)
            } else
                adapter.addToList(it.first, it.second)
        }
    }

    private fun setupDeliveriesRecycler() {
        _binding.deliveriesRecycler.clipToPadding = false

        adapter = DeliveryAdapter(DeliveryListener({
            FragmentContainerActivity.openFragment(requireActivity(), DeliveryDetailsFragment.newInstance(it))
        }, {
            // Scrolling to the end fetches without the true flag that is used after the list is
            // emptied.
            viewModel.getDeliveries()
        }))

        _binding.deliveriesRecycler.adapter = adapter
    }

    private fun setupToggleButton() {
        // This also fires when the previous button is unchecked. The adapter is cleared on each
        // event, but only the newly checked button reloads.
        _binding.toggleButton.addOnButtonCheckedListener { _, checkedId, isChecked ->
            adapter.setList(emptyList())

            if (isChecked)
                when (checkedId) {
                    _binding.upcomingButton.id -> {
                        viewModel.setUpcoming(true)
                        viewModel.getDeliveries(true)
                    }
                    _binding.pastButton.id -> {
                        viewModel.setUpcoming(false)
                        viewModel.getDeliveries(true)
                    }
                }
        }
    }
}
