/*
 * Lets the user pick a sub-resource of a coworking space from a list that grows as it scrolls,
 * then hands the choice back through the parent fragment manager and pops itself. Arguments built
 * by newInstance are read in onCreate. onViewCreated then wires the adapter and observers before
 * calling viewModel.setup with the coworking and the optional date range. Both the plain
 * sub-resource feed and the availability feed push pairs into the same adapter: an emission into
 * an empty adapter sets the list, later ones append. Reaching the bottom requests more from
 * whichever feed the presence of a start date selects.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.subresource

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.FragmentSubResourcesBinding
import mobi.ixtevan.raylibrary.features.coworking.model.Coworking
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingSubResource
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

const val ARG_SUB_RESOURCE = "arg_sub_resource"
const val ARG_START_DATE = "arg_start_date"
const val ARG_END_DATE = "arg_end_date"

/**
 * Key and bundle entry under which the chosen sub-resource is delivered to a listener on the
 * parent fragment manager.
 */
const val SUBRESOURCE_REQUEST_KEY = "subresource_request_key"
const val SUBRESOURCE_REQUEST_BUNDLE = "subresource_request_bundle"

@AndroidEntryPoint
class SubResourcesFragment : Hilt_SubResourcesFragment<SubResourcesViewModel>(),
    SubResourcesAdapter.Callback {

    private lateinit var _binding: FragmentSubResourcesBinding

    override val viewModel: SubResourcesViewModel by viewModels()

    private lateinit var coworking: Coworking
    private var selectedSubResource: CoworkingSubResource? = null
    /**
     * A non-null start date switches paging to the availability feed; the end date is only passed
     * on to setup.
     */
    private var startDate: String? = null
    private var endDate: String? = null

    override fun toolbarConfig(): ToolbarConfig? {
        return ToolbarConfig(
            getString(R.string.workspace),
            RayToolbar.Type.MAIN,
            true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // The coworking argument is required, and a missing entry throws here; it is written
            // under this same literal key in newInstance.
            coworking = it.getParcelable("arg_coworking")!!
            selectedSubResource = it.getParcelable(ARG_SUB_RESOURCE)
            startDate = it.getString(ARG_START_DATE)
            endDate = it.getString(ARG_END_DATE)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSubResourcesBinding.inflate(inflater, container, false)
        // Giving the layout the view model and view lifecycle owner lets its LiveData bindings
        // update only while the view exists.
        _binding.viewModel = viewModel
        _binding.lifecycleOwner = viewLifecycleOwner
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before setup starts loading data.
        setupRecyclerAndObservers()
        viewModel.setup(
            coworking,
            startDate,
            endDate
        )
    }

    private fun setupRecyclerAndObservers() {
        // -1 is passed as the selected id when nothing was preselected.
        val adapter = SubResourcesAdapter(
            if (selectedSubResource != null) selectedSubResource?.id!! else -1,
            this
        )
        _binding.subresourcesRecycler.adapter = adapter

        // Each emission is a pair whose parts become the two arguments of setList or addToList;
        // for example, the first page sets the list and the next page is appended.
        viewModel.subResources.observe(viewLifecycleOwner) {
            it?.let { viewModel ->
                if (adapter?.itemCount == 0) {
                    adapter.setList(viewModel.first, viewModel.second)
                } else {
                    adapter.addToList(viewModel.first, viewModel.second)
                }
            }
        }

        // The availability feed is handled the same way, so both feeds fill one adapter.
        viewModel.availabilitySubResources.observe(viewLifecycleOwner) {
            it?.let { viewModel ->
                if (adapter?.itemCount == 0) {
                    adapter.setList(viewModel.first, viewModel.second)
                } else {
                    adapter.addToList(viewModel.first, viewModel.second)
                }
            }
        }
    }

    override fun onSubResourceSelected(subResource: CoworkingSubResource) {
        // Delivers the selection to whichever listener registered this key on the parent manager,
        // then leaves this screen.
        parentFragmentManager.setFragmentResult(
            SUBRESOURCE_REQUEST_KEY,
            bundleOf(SUBRESOURCE_REQUEST_BUNDLE to subResource)
        )
        parentFragmentManager.popBackStack()
    }

    override fun onScrolledToBottom() {
        // Check if start date was specified or not. This allows us to know if we should retrieve the
        // basic (all) subresources for a coworking, or the resources available on this dates
        if (startDate != null) {
            viewModel.getSubResourcesFromAvailability()
        } else {
            viewModel.getSubResources()
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(
            coworking: Coworking,
            subResource: CoworkingSubResource?,
            startDate: String?,
            endDate: String?
        ) =
            SubResourcesFragment().apply {
                // Null sub-resource or dates are stored as null entries, which onCreate reads back
                // as null, selecting the all-sub-resources mode.
                arguments = Bundle().apply {
                    putParcelable("arg_coworking", coworking)
                    putParcelable(ARG_SUB_RESOURCE, subResource)
                    putString(ARG_START_DATE, startDate)
                    putString(ARG_END_DATE, endDate)
                }
            }
    }
}
