/*
 * Edits a company's address in a data-bound form backed by the activity-scoped CompaniesViewModel.
 * onCreateView binds the layout to the view model, and onViewCreated wires observers and click
 * handlers before setupUI loads the fields. The country picker and the map screen are added into
 * R.id.container and report back through onPickerItemSelected and a LocationListener, both writing
 * into the view model. Saving checks the required fields, then calls editCompanyAddressDetails and
 * pops the back stack.
 */
package mobi.ixtevan.raylibrary.features.companies.ui.general.details

import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.common.searchablelistpicker.model.SearchablePickerItem
import mobi.ixtevan.raylibrary.common.searchablelistpicker.ui.SearchableListPickerFragment
import mobi.ixtevan.raylibrary.databinding.FragmentEditCompanyAddressBinding
import mobi.ixtevan.raylibrary.dynamic.ui_components.LocationListener
import mobi.ixtevan.raylibrary.dynamic.ui_components.MapsMode
import mobi.ixtevan.raylibrary.dynamic.ui_components.SelectLocationGoogleMapFragment
import mobi.ixtevan.raylibrary.utils.kotlin.getAddress
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.setEndIconOrDefaultClear
import mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel
import mobi.ixtevan.raylibrary.utils.DialogUtils
import mobi.ixtevan.raylibrary.utils.kotlin.addFragment
import mobi.ixtevan.raylibrary.utils.kotlin.appendOptionalKeyword

@AndroidEntryPoint
class EditCompanyAddressDialogFragment : Hilt_EditCompanyAddressDialogFragment(),
    SearchableListPickerFragment.CallBack {
    private lateinit var _binding: FragmentEditCompanyAddressBinding
    /**
     * Scoped to the activity, so the picker and map fragments added over this one work on the same
     * instance and its values survive their return.
     */
    val viewModel by activityViewModels<CompaniesViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditCompanyAddressBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = viewModel
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupUI()
    }

    private fun setupObservers() {
        viewModel.country.observe(viewLifecycleOwner) {
            // An empty country shows the arrow drawable; once a country is set, the call is made
            // without a drawable.
            if (it.isNullOrEmpty())
                _binding.countryInput.setEndIconOrDefaultClear(R.drawable.ic_notif_arrow_right)
            else
                _binding.countryInput.setEndIconOrDefaultClear()
        }
        viewModel.mapLocation.observe(viewLifecycleOwner) {
            // Clearing the location text also blanks mapLat and mapLong, so the map screen later
            // opens without a start position.
            if (it.isNullOrEmpty()) {
                // A cleared location also drops its coordinates
                viewModel.mapLat = ""
                viewModel.mapLong = ""
                _binding.mapInput.setEndIconOrDefaultClear(R.drawable.ic_notif_arrow_right)
            } else
                _binding.mapInput.setEndIconOrDefaultClear()
        }
        _binding.toolbar.setNavigationOnClickListener {
            // Leaving asks for confirmation; confirming pops the back stack without saving, and
            // cancel does nothing.
            DialogUtils.showConfirmationWithNegativeBtnDialog(
                requireContext(),
                "",
                getString(R.string.discard_draft) + "?",
                getString(R.string.discard),
                {
                    parentFragmentManager.popBackStack()
                },
                getString(R.string.cancel),
                {

                }
            )
        }
        viewModel.showSnackBarInt.observe(viewLifecycleOwner) {
            Snackbar.make(requireView(), getString(it), Snackbar.LENGTH_LONG).show()
        }
        // The listener returns true in both branches, so the click counts as handled. A failed
        // check only posts a message id that the showSnackBarInt observer turns into a Snackbar.
        _binding.toolbar.menu.findItem(R.id.save_menu_item).setOnMenuItemClickListener {
            if (viewModel.checkRequiredFieldsIsEmpty()) {
                viewModel.showSnackBarInt.value = R.string.please_fill_all_the_required_fields
            } else {
                viewModel.editCompanyAddressDetails()
                parentFragmentManager.popBackStack()
            }
            true
        }
        _binding.countryEdit.setOnClickListener {
            addFragment(
                R.id.container,
                SearchableListPickerFragment.newInstance(viewModel.countryListNationality, this)
            )
        }
        _binding.mapEdit.setOnClickListener {
            val bundle = Bundle()
            val lat = viewModel.mapLat.toDoubleOrNull()
            val lon = viewModel.mapLong.toDoubleOrNull()

            if (lat != null && lon != null) {
                bundle.putDouble("location_lat", lat)
                bundle.putDouble("location_lon", lon)
            }

            addFragment(
                R.id.container, SelectLocationGoogleMapFragment(MapsMode.INTERACTIVE, LocationListener { lng, name ->
                    if (lng != null) {
                        // The coordinates are stored before mapLocation is set, so the fallback
                        // text reads the new values. For example, latitude 25.2 and longitude 55.3
                        // with an empty name display "25.2, 55.3".
                        viewModel.mapLong = lng.longitude.toString()
                        viewModel.mapLat = lng.latitude.toString()
                        viewModel.mapLocation.value =
                            name.takeIf { it.isNotEmpty() } ?: "${viewModel.mapLat}, ${viewModel.mapLong}"
                    } else {
                        viewModel.showSnackBar.value = "Failed to set location"
                    }
                }, false), bundle
            )
        }
    }

    private fun setupUI() {
        // setMapLocationName reads mapLat and mapLong only after setCompanyAddressFields has run.
        viewModel.setCompanyAddressFields()
        setOptionalFields()
        setMapLocationName()
    }

    private fun setOptionalFields() {
        // Each listed field's hint gets the optional keyword appended; country is not in the list.
        with(_binding) {
            addressNameInput.hint =
                appendOptionalKeyword(addressNameEdit.hint.toString(), requireContext())
            mapInput.hint = appendOptionalKeyword(mapInput.hint.toString(), requireContext())
            countryStateInput.hint =
                appendOptionalKeyword(countryStateInput.hint.toString(), requireContext())
            streetInput.hint = appendOptionalKeyword(streetInput.hint.toString(), requireContext())
            floorInput.hint = appendOptionalKeyword(floorInput.hint.toString(), requireContext())
            unitInput.hint = appendOptionalKeyword(unitInput.hint.toString(), requireContext())
            zipInput.hint = appendOptionalKeyword(zipInput.hint.toString(), requireContext())
        }
    }

    private fun setMapLocationName() {
        // Stored coordinates are reverse-geocoded into the first address line, falling back to
        // "lat, long" text when no address comes back. A missing coordinate empties the location,
        // which the mapLocation observer turns into blank coordinates.
        val geocoder = Geocoder(requireContext(), Locale.getDefault())
        val lat = viewModel.mapLat.toDoubleOrNull()
        val lon = viewModel.mapLong.toDoubleOrNull()

        if (lat != null && lon != null) {
            geocoder.getAddress(lat, lon) { address ->
                viewModel.mapLocation.value = address?.getAddressLine(0)
                    ?: "${viewModel.mapLat}, ${viewModel.mapLong}"
            }
        } else {
            viewModel.mapLocation.value = ""
        }
    }

    override fun onPickerItemSelected(selectedItem: SearchablePickerItem?) {
        // A null selection is ignored. Otherwise the title is split on a double space and the
        // second part becomes the country, so "A  B" yields "B".
        selectedItem?.let { viewModel.country.value = it.title.split("  ")[1] }
    }

}
