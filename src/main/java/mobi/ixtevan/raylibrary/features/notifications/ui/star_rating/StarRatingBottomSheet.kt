/*
 * Shows a bottom sheet where the user picks a star rating for one item and submits it. The rating
 * bar stores the star count in StarRatingViewModel, and the submit button sends itemId to it. The
 * view model's LiveData then drive the snackbars, the progress indicator and the success callback.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui.star_rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.databinding.BottomSheetStarRatingBinding

@AndroidEntryPoint
class StarRatingBottomSheet(private val itemId: Long = 0L,private val message: String? = null, private val starRatingListener: StarRatingListener? = null) :
    Hilt_StarRatingBottomSheet() {
    /**
     * Assigned in onCreateView, so it can only be read in onViewCreated and in callbacks
     * registered after it.
     */
    private lateinit var _binding: BottomSheetStarRatingBinding

    val viewModel : StarRatingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetStarRatingBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system (rotation, process restore), the sheet has lost the
        // notification it rates and its listener, so it closes.
        if (savedInstanceState != null && starRatingListener == null) dismiss()
        setupListeners()
        setupMessage()
    }

    private fun setupMessage() {
        _binding.titleText.text = message
    }

    private fun setupListeners() {
        _binding.serviceStarRating.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            _binding.submitButton.isEnabled = rating > 0f
            viewModel.starCount = rating.toInt()
        }
        _binding.submitButton.setOnClickListener {
            viewModel.submitRating(itemId)
        }

        // Observers bound to viewLifecycleOwner stop when the view is destroyed and do not pile up
        // when it is recreated.
        viewModel.showSnackBarInt.observe(viewLifecycleOwner){
            Snackbar.make(requireView(),getString(it), Snackbar.LENGTH_LONG).show()
        }
        viewModel.showSnackBar.observe(viewLifecycleOwner){
            // A null message, for example when the failed response is not a Result.Error, shows no
            // snackbar.
            it?.let {
                Snackbar.make(requireView(),it, Snackbar.LENGTH_LONG).show()
            }
        }
        viewModel.showLoading.observe(viewLifecycleOwner){
            _binding.loadingProgress.visibility=if (it) View.VISIBLE else View.GONE
            // Submit stays disabled while loading and is re-enabled when loading ends, whatever
            // the current rating is.
            _binding.submitButton.isEnabled =!it
        }
        viewModel.successRating.observe(viewLifecycleOwner){
            if(it){
                starRatingListener?.onRatingSuccess()
            }
        }
    }

    companion object {
        const val TAG="StarRatingBottomSheet"
    }
}
