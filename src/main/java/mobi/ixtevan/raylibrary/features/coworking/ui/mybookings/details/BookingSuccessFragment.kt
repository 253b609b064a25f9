package mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import mobi.ixtevan.raylibrary.databinding.FragmentBookingSuccessBinding
import mobi.ixtevan.raylibrary.utils.kotlin.setGone

/**
 * Its arguments go to the constructor instead of a Bundle, so they are not restored if the system
 * recreates the fragment: a re-created one pops itself.
 */
class BookingSuccessFragment(
    private val title: String = "",
    private val btnTitle: String = "",
    private val onBtnClick: BtnListener? = null,
    private val description: String ="",
) : Fragment() {

    /**
     * Set in onCreateView and never cleared, so it must not be read before that point.
     */
    private lateinit var _binding: FragmentBookingSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBookingSuccessBinding.inflate(inflater, container, false)

        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system (rotation, process restore), the screen has lost its texts and
        // its button's listener, so it pops itself as its close button does.
        if (savedInstanceState != null && onBtnClick == null) parentFragmentManager.popBackStack()

        _binding.apply {
            cancelImage.setOnClickListener {
                requireActivity().onBackPressed()
            }

            titleText.text = title
            btnViewBookings.text = btnTitle
            btnViewBookings.setOnClickListener {
                // Leaves the screen before running the callback, so the callback runs after the
                // back press has been requested.
                requireActivity().onBackPressed()
                onBtnClick?.onBtnClick()
            }
            // An empty description, the default, hides the text view entirely instead of showing
            // blank text.
            if(description.isEmpty()) descText.setGone()
            else descText.text = description
        }


    }
}
