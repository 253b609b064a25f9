/*
 * Shows which power source is active, using two text labels and two tinted circle images that
 * follow a LiveData status from the view model. onCreateView inflates the data-binding layout and
 * hands it the view model. onViewCreated registers the observers and then requests the status;
 * onResume requests it again with a true flag, and swipe-to-refresh requests it too. Each non-null
 * status sets both labels and animates both circle tints from the last applied colors to new ones,
 * then stores the new colors as the start of the next transition. _binding is assigned in
 * onCreateView, and every observer and animator callback reads it.
 */
package mobi.ixtevan.raylibrary.features.power_state_reader.ui

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.color.MaterialColors
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler
import mobi.ixtevan.raylibrary.databinding.FragmentPowerStateBinding
import mobi.ixtevan.raylibrary.features.power_state_reader.api.ElectricityStatus
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.getColorFromAttr
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class PowerStateFragment : Hilt_PowerStateFragment<PowerStateViewModel>() {
    private lateinit var _binding: FragmentPowerStateBinding

    /**
     * Scoped to this fragment by viewModels(); the same instance is also handed to the layout
     * binding in onCreateView.
     */
    override val viewModel: PowerStateViewModel by viewModels()

    // Last applied circle colors, used as the start of the next color transition
    private var nextColorBigCircle = 0
    private var nextColorSmallCircle = 0

    @Inject
    override fun toolbarConfig(): ToolbarConfig = ToolbarConfig(
        getString(R.string.meter_reading),
        RayToolbar.Type.MAIN,
        !BottomTabsHandler.get().hasFeature("electricity_source")
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the view is returned and the fragment manager attaches
        // it.
        _binding = FragmentPowerStateBinding.inflate(inflater, container, false)
        _binding.apply {
            // Without a lifecycle owner, LiveData expressions in the layout would not update;
            // tying them to the view lifecycle stops updates when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PowerStateFragment.viewModel
        }
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        // onResume follows this on first display, so the status is requested twice at start: once
        // here without the flag and once there with true.
        viewModel.getElectricityStatus()
    }

    override fun onResume() {
        super.onResume()
        viewModel.getElectricityStatus(true)
    }

    private fun animateStateChangeColor(
        endColorBigCircle: Int,
        endColorSmallCircle: Int,
        startColorBigCircle: Int?,
        startColorSmallCircle: Int?
    ) {
        println("Called animate() function")
        // The callers always pass the stored Int fields, so on the first emission both starts are
        // 0, which is transparent in ARGB, and the circles fade in from nothing.
        val colorFromBigCircle = startColorBigCircle ?: 0
        val colorFromSmallCircle = startColorSmallCircle ?: 0
        // ArgbEvaluator blends alpha, red, green and blue separately, so each frame yields an
        // intermediate packed color Int.
        val colorAnimationBigCircle =
            ValueAnimator.ofObject(ArgbEvaluator(), colorFromBigCircle, endColorBigCircle)
        val colorAnimationSmallCircle =
            ValueAnimator.ofObject(ArgbEvaluator(), colorFromSmallCircle, endColorSmallCircle)
        // Each frame applies the blended color as a color filter on the image, tinting its
        // drawable.
        colorAnimationBigCircle.addUpdateListener {
            _binding.bigCircleImage.setColorFilter(it.animatedValue as Int)
        }
        colorAnimationSmallCircle.addUpdateListener {
            _binding.smallCircleImage.setColorFilter(it.animatedValue as Int)
        }
        // Both run for 1000 ms and are started back to back, so the two circles change together.
        colorAnimationSmallCircle.duration = 1000
        colorAnimationBigCircle.duration = 1000
        colorAnimationSmallCircle.start()
        colorAnimationBigCircle.start()
    }

    private fun setupObservers() {
        _binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is hidden at once rather than when the new status arrives.
            _binding.swipeRefreshLayout.isRefreshing = false
            viewModel.getElectricityStatus()
        }
        viewModel.electricityStatus.observe(viewLifecycleOwner) {
            // A null status is ignored, leaving the previous labels and colors in place.
            it?.let {
                when (it) {
                    ElectricityStatus.GRID -> {
                        _binding.poweredByValueText.text = "Cedarbrook is currently powered by"
                        _binding.poweredByTitleValueText.text = "Electricité du Liban"
                        // ColorStateList.valueOf wraps a single color, so defaultColor returns the
                        // same Int that was resolved.
                        val bigCircleND =
                            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_success_container)).defaultColor
                        val smallCircleND =
                            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_success)).defaultColor
                        animateStateChangeColor(
                            bigCircleND,
                            smallCircleND,
                            nextColorBigCircle,
                            nextColorSmallCircle
                        )
                        // Stored after starting the animation, so a status that arrives
                        // mid-animation starts its next transition from this target color, not
                        // from the color on screen.
                        nextColorBigCircle = bigCircleND
                        nextColorSmallCircle = smallCircleND
                    }

                    ElectricityStatus.GENERATOR -> {
                        _binding.poweredByValueText.text = "Cedarbrook is currently powered by"
                        _binding.poweredByTitleValueText.text = "Cedarbrook Utility"
                        // This branch resolves theme attributes instead of fixed color resources,
                        // so its colors follow the active theme; the small circle's color is
                        // resolved through the big circle's view context.
                        val bigCircleND =
                            ColorStateList.valueOf(requireContext().getColorFromAttr(R.attr.colorPrimaryContainer)).defaultColor
                        val smallCircleND =
                            ColorStateList.valueOf(
                                MaterialColors.getColor(
                                    _binding.bigCircleImage,
                                    R.attr.colorPrimary
                                )
                            ).defaultColor
                        animateStateChangeColor(
                            bigCircleND,
                            smallCircleND,
                            nextColorBigCircle,
                            nextColorSmallCircle
                        )
                        nextColorBigCircle = bigCircleND
                        nextColorSmallCircle = smallCircleND
                    }

                    else -> {
                        // Any status other than GRID and GENERATOR is shown as an outage, with
                        // fixed line breaks in the message.
                        _binding.poweredByValueText.text =
                            "Cedarbrook is currently experiencing a power \noutage. We are working on resolving this issue\nas soon as possible."
                        // The title is cleared so no source name remains from a previous state.
                        _binding.poweredByTitleValueText.text = ""
                        val bigCircleND =
                            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_neutral_95)).defaultColor
                        val smallCircleND =
                            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_neutral)).defaultColor
                        animateStateChangeColor(
                            bigCircleND,
                            smallCircleND,
                            nextColorBigCircle,
                            nextColorSmallCircle
                        )
                        nextColorBigCircle = bigCircleND
                        nextColorSmallCircle = smallCircleND
                    }
                }
            }
        }
    }
}
