/*
 * Bottom sheet that lists coworking locations with one pre-selected and passes each tap to the
 * optional Callback with the chosen location and its index. Everything it shows comes through the
 * constructor. onCreateView inflates the layout and only then builds the recycler from those
 * values.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mobi.ixtevan.raylibrary.databinding.BottomSheetModalCoworkingLocationBinding
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingLocation

class CoworkingLocationBottomSheet(
    private val selectedLocationIndex: Int = 0,
    val locations: List<CoworkingLocation> = emptyList(),
    val callback: Callback? = null
) :
    BottomSheetDialogFragment() {

    interface Callback {
        fun onLocationChanged(coworkingLocation: CoworkingLocation, locationIndex: Int)
    }

    companion object {
        const val TAG = "CoworkingLocationBottomSheet"
    }

    /**
     * Assigned in onCreateView; setupRecycler reads it, so it must run after the inflate.
     */
    private lateinit var _binding: BottomSheetModalCoworkingLocationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Re-created by the system (rotation, process restore), the sheet has neither the locations
        // nor the callback it was opened with, so it closes.
        if (savedInstanceState != null && callback == null) dismiss()
        _binding = BottomSheetModalCoworkingLocationBinding.inflate(
            inflater,
            container,
            false
        )

        setupRecycler()

        return _binding.root
    }

    private fun setupRecycler() {
        // When callback is null, taps still move the checked radio and only the notification is
        // skipped; nothing here dismisses the sheet after a choice.
        val adapter = CoworkingLocationAdapter(selectedLocationIndex, locations) { location, pos ->
            callback?.onLocationChanged(location, pos)
        }
        _binding.locationsRecycler.setHasFixedSize(false)
        _binding.locationsRecycler.adapter = adapter
        // LinearLayoutManager lays the rows out in a vertical list by default.
        _binding.locationsRecycler.layoutManager = LinearLayoutManager(context)
    }
}
