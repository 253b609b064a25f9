/*
 * Screen for adding a visitor's vehicle: the layout binds directly to the view model, and the
 * submit button asks the view model to create the vehicle. When the view model emits the new
 * vehicle, the fragment sends it to the caller as a fragment result, posts a success message and
 * pops itself off the back stack.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_vehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.FragmentAddVehicleBinding
import mobi.ixtevan.raylibrary.features.visitor_management.model.Vehicle
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class AddVehicleFragment : Hilt_AddVehicleFragment<AddVehicleViewModel>() {

    override fun toolbarConfig() = ToolbarConfig(
        getString(R.string.add_new_vehicle),
        RayToolbar.Type.MAIN,
        true
    )

    override val viewModel: AddVehicleViewModel by viewModels()

    private lateinit var binding: FragmentAddVehicleBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached here because the fragment manager attaches the returned view
        // itself.
        binding = FragmentAddVehicleBinding.inflate(inflater, container, false)
        // This lets LiveData-backed bindings update only while the view exists, not for the
        // fragment's whole lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getSettings()

        setupListeners()
        setupObservers()
        setupUI()
    }

    private fun setupListeners() {
        binding.submitButton.setOnClickListener {
            // The flag is set before the call, so it is already true when addNewVehicle runs.
            viewModel.isSubmission.value = true
            viewModel.addNewVehicle()
        }
    }

    private fun setupObservers() {
        // Hands the added vehicle back to the calling fragment and closes this screen
        viewModel.addVehicleStatus.observe(viewLifecycleOwner) { vehicle: Vehicle? ->
            vehicle?.let {
                // The listener must use the same request key and read a list, which holds exactly
                // one vehicle here. Null emissions are ignored, so nothing is sent and the screen
                // stays open.
                parentFragmentManager.setFragmentResult(
                    "add_selection_items_key",
                    bundleOf("add_selection_items_bundle" to listOf(it))
                )
                // The message is set before popping, while this view model is still reachable.
                viewModel.showSnackBarInt.value = R.string.successfully_submitted
                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun setupUI() {
        // The label text is built from the app-wide context rather than the fragment's own.
        binding.requiredTitleText.text =
            "* ${App.mContext.getString(R.string.required)}"
    }

    companion object {
        /**
         * No arguments are passed, so the screen always starts from an empty form.
         */
        fun newInstance(): AddVehicleFragment {
            return AddVehicleFragment()
        }
    }
}
