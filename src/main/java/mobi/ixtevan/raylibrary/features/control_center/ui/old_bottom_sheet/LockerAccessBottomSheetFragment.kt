/*
 * Shows a bottom sheet that takes the user through finding, locking, unlocking and releasing a
 * locker, with every screen driven by the lockerState LiveData of LockerAccessViewModel.
 * onViewCreated sets up the BottomSheetBehavior, registers the observers and click handlers,
 * starts the first locker load and hooks the back key. Each state has a builder method that passes
 * only the views it wants into updateUI, which fills those views and hides every other optional
 * view. The buttons read the current state when tapped to decide which view-model action to call.
 * The swipe-to-release control and the sheet's slide callback both go through neededBehavior,
 * which turns dragging on or off, reloads lockers when the sheet is half open and reports the drag
 * direction to the listener.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui.old_bottom_sheet

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.color.MaterialColors
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.LockerAccessBottomSheetBinding
import mobi.ixtevan.raylibrary.features.control_center.ui.SheetListener
import mobi.ixtevan.raylibrary.features.control_center.ui.lockers.LockerAccessViewModel
import mobi.ixtevan.raylibrary.features.control_center.ui.lockers.LockerState
import mobi.ixtevan.raylibrary.features.reusable_components.swipeable_seekbar.SwipeableSeekbarInterface
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

/**
 * listener is a constructor argument and is not kept in the fragment arguments, so an instance the
 * system re-creates has a null listener, and onViewCreated then removes that instance. The class
 * implements SwipeableSeekbarInterface because updateUI registers this fragment as the listener of
 * swipeToRelease.
 */
@AndroidEntryPoint
class LockerAccessBottomSheetFragment(val listener: SheetListener? = null) : Hilt_LockerAccessBottomSheetFragment(),
    SwipeableSeekbarInterface {

    /**
     * The view model is scoped to this fragment, and onDestroy forwards to its onDestroy.
     */
    private val viewModel: LockerAccessViewModel by viewModels<LockerAccessViewModel>()
    /**
     * Set in onCreateView, so every observer, click handler and builder method here must run only
     * after the view is created.
     */
    private lateinit var _binding: LockerAccessBottomSheetBinding
    /**
     * Assigned in onViewCreated before setupDialogFragment, neededBehavior and the back-key
     * listener, all of which use it.
     */
    private lateinit var behavior: BottomSheetBehavior<*>
    /**
     * Holds the slide callback added most recently, so that neededBehavior can remove it before it
     * adds a new one.
     */
    private var slideCallback: BottomSheetBehavior.BottomSheetCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = LockerAccessBottomSheetBinding.inflate(inflater, container, false)
        _binding = binding
        // Data binding needs a lifecycle owner to watch LiveData used in the layout. The view
        // lifecycle is used so that this watching ends when the view is destroyed.
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = viewModel
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system (rotation, process restore), the sheet has lost the host's
        // listener, so it removes itself.
        if (savedInstanceState != null && listener == null) parentFragmentManager.beginTransaction().remove(this).commit()

        // BottomSheetBehavior.from throws if outerExperimental is not a CoordinatorLayout child
        // that has a BottomSheetBehavior, so the layout must provide one.
        behavior = BottomSheetBehavior.from(_binding.outerExperimental)

        // The order matters: the behavior must be set up before the observers and the slide
        // callback can use it.
        setupDialogFragment()
        setupClickListenersAndObservers()
        // Starts the first locker load, and the state that results reaches the lockerState
        // observer registered just above.
        viewModel.getLockers()
        // By this point the view returned by onCreateView is attached to the fragment, so view is
        // non-null for the key listener.
        setupBackPressListener()
    }

    // Setup Bottom Sheet
    private fun setupDialogFragment() {
        // Reads the theme's actionBarSize in pixels. The peek height is derived from it so the
        // collapsed sheet scales with the toolbar.
        val theArray = requireContext().theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        // If actionBarSize is not set, this gives -1. The peek height is then (-1 * 1.5).toInt() =
        // -1, which is BottomSheetBehavior.PEEK_HEIGHT_AUTO. Example: a 168 px action bar gives a
        // 252 px peek.
        val height = theArray.getDimensionPixelSize(0, -1)
        // The TypedArray must be recycled once the value has been read.
        theArray.recycle()

        /** Set the peek height of the Bottom Sheet Behavior by multiplying height  */
        behavior.peekHeight = (height * 1.5).toInt()

        // Because the sheet cannot be hidden, dragging it down stops at the peek height and does
        // not dismiss it.
        behavior.isHideable = false
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Makes the sheet draggable and adds the first slide callback.
        neededBehavior()
    }

    private fun setupClickListenersAndObservers() {

        // Every state change first hides the loader and the idle text. Only setLoadingStateUI
        // shows them again, so they stay visible only in the two idle states. A null state hides
        // just these two views.
        viewModel.lockerState.observe(viewLifecycleOwner) { state ->
            _binding.lockerLoader.setGone()
            _binding.lockerIdleText.setGone()
            state?.let {

                // The ripple animation is stopped and hidden for every state other than SCANNING.
                // setScanningUI starts it again.
                if (it != LockerState.SCANNING) {
                    _binding.rippleLottie.cancelAnimation()
                    _binding.rippleLottie.setGone()
                }


                when (state) {
                    LockerState.READY_TO_SCAN -> {
                        setReadyToScanUI()
                    }

                    LockerState.SCANNING -> {
                        setScanningUI()
                    }

                    LockerState.LOCKER_UNAVAILABLE -> {
                        setNoAvailableLockersUI()
                    }

                    LockerState.LOCKER_ASSIGNED -> {
                        setLockLockerUI()
                    }

                    LockerState.UNLOCK_LOCKER -> {
                        setLockerUnlockUI()
                    }

                    LockerState.RELEASE_LOCKER -> {
                        // Runs each time RELEASE_LOCKER is observed, before setLockerReleaseUI
                        // attaches this fragment as the swipe listener and shows the control.
                        _binding.swipeToRelease.initSwipeToUnlockView()
                        setLockerReleaseUI()
                    }

                    LockerState.LOCKER_RELEASED -> {
                        setLockerReleasedUI()
                        // After the released screen is shown, another locker fetch is scheduled,
                        // so this screen stays up only until that fetch produces a new state.
                        viewModel.scheduledGetLockers(5)
                    }

                    LockerState.LOCKER_LOCK_IDLE_TIME -> {
                        // true selects the waiting-to-lock text and false selects the
                        // waiting-to-unlock text; both schedule the same reload.
                        setLoadingStateUI(true)

                    }

                    LockerState.LOCKER_UNLOCK_IDLE_TIME -> {
                        setLoadingStateUI(false)

                    }

                    else -> {}
                }

            }
        }

        // true plays frames 0 to 120 of the progress animation and shows it; false only sets the
        // view to gone.
        viewModel.showLoading.observe(viewLifecycleOwner) { showLoader ->
            _binding.lottieProgressBar.apply {
                if (showLoader) {
                    setMinFrame(0)
                    setMaxFrame(120)
                    playAnimation()
                    setVisible()
                } else {
                    setGone()
                }
            }
        }

        // Tapping the key container only assigns a locker while the state is READY_TO_SCAN. In
        // every other state the tap does nothing.
        _binding.saltoContainerLayout.setOnClickListener {
            if (viewModel.lockerState.value == LockerState.READY_TO_SCAN) {
                viewModel.assignLocker()
            }
        }
        // One button serves lock, unlock, release and retry. Which action it takes depends on
        // lockerState.value at the moment of the tap, not on the text shown on the button.
        _binding.bottomButton.setOnClickListener {
            when (viewModel.lockerState.value) {
                LockerState.LOCKER_ASSIGNED -> {
                    viewModel.lockLocker()
                }

                LockerState.UNLOCK_LOCKER -> {
                    viewModel.unlocklocker()
                }

                LockerState.RELEASE_LOCKER -> {
                    viewModel.release()
                }

                LockerState.LOCKER_UNAVAILABLE -> {
                    viewModel.getLockers()
                }

                // In the idle states a tap hides both bottom buttons and calls nothing, because
                // the scheduled reload will bring the next state.
                LockerState.LOCKER_UNLOCK_IDLE_TIME -> {
                    _binding.bottomButton.setGone()
                    _binding.errorBottomButton.setGone()
                    return@setOnClickListener
                }

                LockerState.LOCKER_LOCK_IDLE_TIME -> {
                    _binding.bottomButton.setGone()
                    _binding.errorBottomButton.setGone()
                    return@setOnClickListener
                }

                else -> {}
            }

        }

        // The error button retries the locker load and hides itself at once, so it cannot be
        // tapped twice while the reload is running.
        _binding.errorBottomButton.setOnClickListener {
            viewModel.getLockers()
            _binding.errorBottomButton.setGone()
        }

        // This button is shown only through topButtonText, which setLockerReleaseUI passes, so it
        // is reachable only on the unlocked screen.
        _binding.lockBackButton.setOnClickListener {
            viewModel.lockLocker()
        }
    }

    /**
     * Passes no button text, so updateUI hides both bottom buttons. updateUI also shows
     * ringOverScan because lockerState.value is READY_TO_SCAN. Like the other builders, it depends
     * on being called from the observer, where that value is the state being drawn.
     */
    private fun setReadyToScanUI() {
        val icon = R.drawable.ic_salto_key
        val saltoContainerColor =
            MaterialColors.getColor(
                _binding.saltoContainerLayout,
                R.attr.colorSurfaceVariant
            )
        val title = resources.getString(R.string.tap_to_search_for_a_locker)
        val desc = resources.getString(R.string.we_will_find_an_empty_locker_for_you)
        updateUI(
            centerIconDrawable = icon,
            centerIconBackground = saltoContainerColor,
            centerIconDrawableColor = getAttributeColor(requireContext(), R.attr.colorOnSurface),
            title = title,
            desc = desc
        )
    }

    /**
     * Tints the container and the icon circle with the success colors and restarts the ripple from
     * frame 50 each time the scanning state is entered.
     */
    private fun setScanningUI() {
        val icon = R.drawable.ic_salto_key
        val colourPrimary = ContextCompat.getColor(requireContext(), R.color.color_success_container)
        val iconBackground = ContextCompat.getColor(requireContext(), R.color.color_success)
        val title = resources.getString(R.string.looking_for_lockers)
        val desc = resources.getString(R.string.lockers__finding_locker_message)
        updateUI(
            saltoContainerBackground = colourPrimary,
            centerIconDrawable = icon,
            centerIconBackground = iconBackground,
            centerIconDrawableColor = getAttributeColor(requireContext(), R.attr.colorSurface),
            title = title,
            desc = desc
        )

        _binding.rippleLottie.apply {
            setMinFrame(50)
            playAnimation()
            setVisible()
        }
    }

    /**
     * buttonText goes to errorBottomButton and not bottomButton, because updateUI checks for
     * LOCKER_UNAVAILABLE. A tap on it then reloads lockers through its own listener.
     */
    private fun setNoAvailableLockersUI() {
        val icon = R.drawable.ic_salto_cancel
        val topIconBackground = getAttributeColor(requireContext(), R.attr.colorError)
        val container = getAttributeColor(requireContext(), R.attr.colorErrorContainer)
        val containerIconTint = getAttributeColor(requireContext(), R.attr.colorSurface)
        val title = resources.getString(R.string.lockers__not_found_title)
        val desc = resources.getString(R.string.lockers__not_found_message)
        val buttonText = resources.getString(R.string.got_it)
        updateUI(
            saltoContainerBackground = container,
            centerIconDrawable = icon,
            centerIconBackground = topIconBackground,
            centerIconDrawableColor = containerIconTint,
            title = title,
            desc = desc,
            buttonText = buttonText
        )
    }

    /**
     * The locker number comes from existingLocker. If that value is null, updateUI hides the
     * number line and still shows the label and the description.
     */
    private fun setLockLockerUI() {
        val icon = R.drawable.icon_salto_check
        val topIconBackground = ContextCompat.getColor(requireContext(), R.color.color_success)
        val topIconDrawableColor = getAttributeColor(requireContext(), R.attr.colorSurface)
        val lockerName = resources.getString(R.string.locker)
        val lockerValue = viewModel.existingLocker.value?.name
        val lockerStateDescription = resources.getString(R.string.has_been_assigned_to_you)
        val buttonText = resources.getString(R.string.lock)
        val buttonTopText = resources.getString(R.string.lockers__deposit_items_message)

        updateUI(
            topIconDrawable = icon,
            topIconBackground = topIconBackground,
            topIconDrawableColor = topIconDrawableColor,
            lockerName = lockerName,
            lockerValue = lockerValue,
            lockerStateDescription = lockerStateDescription,
            buttonTopText = buttonTopText,
            buttonText = buttonText,
        )
    }

    /**
     * The red background is resolved from the topIcon's theme through MaterialColors, so it has no
     * transparent fallback like getAttributeColor has.
     */
    private fun setLockerUnlockUI() {
        val icon = R.drawable.ic_lock_outline
        val topIconBackground = MaterialColors.getColor(
            _binding.topIcon, R.attr.colorError
        )
        val topIconDrawableColor = getAttributeColor(requireContext(), R.attr.colorSurface)
        val lockerName = resources.getString(R.string.locker)
        val lockerValue = viewModel.existingLocker.value?.name
        val stateDescription = resources.getString(R.string.is_locked)
        val buttonText = resources.getString(R.string.unlock)

        updateUI(
            topIconDrawable = icon,
            topIconBackground = topIconBackground,
            topIconDrawableColor = topIconDrawableColor,
            lockerName = lockerName,
            lockerValue = lockerValue,
            lockerStateDescription = stateDescription,
            buttonText = buttonText
        )
    }

    /**
     * No buttonText is passed, so the bottom buttons are hidden. Instead, the lock-back button and
     * the swipe-to-release control are offered together.
     */
    private fun setLockerReleaseUI() {
        val icon = R.drawable.outline_lock_open_24
        val topIconBackground = ContextCompat.getColor(requireContext(), R.color.color_success)
        val topIconDrawableColor = getAttributeColor(requireContext(), R.attr.colorSurface)
        val lockerName = resources.getString(R.string.locker)
        val lockerValue = viewModel.existingLocker.value?.name
        val stateDescription = resources.getString(R.string.is_unlocked)
        val buttonText = resources.getString(R.string.lockers__click_here_to_lock_back)

        updateUI(
            topIconDrawable = icon,
            topIconBackground = topIconBackground,
            topIconDrawableColor = topIconDrawableColor,
            lockerName = lockerName,
            lockerValue = lockerValue,
            lockerStateDescription = stateDescription,
            topButtonText = buttonText,
            release = true
        )
    }

    /**
     * No button text is passed, but updateUI still shows bottomButton with only a check icon for
     * LOCKER_RELEASED. release = true keeps the swipe control visible.
     */
    private fun setLockerReleasedUI() {
        val icon = R.drawable.outline_lock_open_24
        val topIconBackground = ContextCompat.getColor(requireContext(), R.color.color_success)
        val topIconDrawableColor = getAttributeColor(requireContext(), R.attr.colorSurface)
        val lockerName = resources.getString(R.string.locker)
        val lockerValue = viewModel.existingLocker.value?.name
        val stateDescription = resources.getString(R.string.is_now_free)

        updateUI(
            topIconDrawable = icon,
            topIconBackground = topIconBackground,
            topIconDrawableColor = topIconDrawableColor,
            lockerName = lockerName,
            lockerValue = lockerValue,
            lockerStateDescription = stateDescription,
            release = true
        )
    }

    /**
     * Shows the loader and one waiting message, and schedules a reload with the same argument, 7,
     * for both the lock and the unlock wait.
     */
    private fun setLoadingStateUI(isLocker: Boolean) {
        _binding.lockerLoader.apply {
            playAnimation()
            setVisible()
        }
        // With no arguments, updateUI hides every optional view, resets the container tint to the
        // default and hides both bottom buttons. Only the loader and the idle text remain.
        updateUI()

        if (isLocker) {
            _binding.lockerIdleText.text =
                resources.getString(R.string.lockers__waiting_to_lock_message)
            viewModel.scheduledGetLockers(7)
        } else {

            _binding.lockerIdleText.text =
                resources.getString(R.string.lockers__waiting_to_unlock_message)

            viewModel.scheduledGetLockers(7)


        }
        _binding.lockerIdleText.setVisible()

    }

    /**
     * Each optional view is shown and filled when its argument is non-null and hidden when it is
     * null, so each caller must pass everything it wants on screen. Icon tints are changed only
     * when a color is given, so a null color keeps the tint from the last render. Example:
     * setLockerReleaseUI passes topButtonText and release but no buttonText, so lockBackButton and
     * the swipe control appear and both bottom buttons are gone.
     */
    private fun updateUI(
        saltoContainerBackground: Int? = null,
        topIconDrawable: Int? = null,
        topIconBackground: Int? = null,
        topIconDrawableColor: Int? = null,
        centerIconDrawableColor: Int? = null,
        centerIconDrawable: Int? = null,
        centerIconBackground: Int? = null,
        title: String? = null,
        desc: String? = null,
        lockerName: String? = null,
        lockerValue: String? = null,
        lockerStateDescription: String? = null,
        buttonTopText: String? = null,
        buttonText: String? = null,
        topButtonText: String? = null,
        release: Boolean = false
    ) {
        // The scan ring is shown only in READY_TO_SCAN, and this is decided from the view-model
        // state rather than from a parameter.
        if (viewModel.lockerState.value == LockerState.READY_TO_SCAN) {
            _binding.ringOverScan.setVisible()
        } else {
            _binding.ringOverScan.setGone()

        }
        // The bottom button tint is reset to the success color on every render, before any
        // state-specific change is made.
        _binding.bottomButton.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_success
                )
            )
        /** saltoContainerBackground, if praring one is not sent it would use defeult */
        if (saltoContainerBackground != null) {
            _binding.saltoContainerLayout.backgroundTintList =
                ColorStateList.valueOf(saltoContainerBackground)
        } else {
            // Fetch and apply default background color if no value is provided
            val defaultColor = MaterialColors.getColor(
                _binding.saltoContainerLayout,
                R.attr.colorSurfaceVariant
            )
            _binding.saltoContainerLayout.backgroundTintList = ColorStateList.valueOf(defaultColor)
        }

        /** topIconDrawable, if not sent icon wont be there*/
        if (topIconDrawable != null) {
            _binding.topIcon.setImageDrawable(
                resources.getDrawable(
                    topIconDrawable, requireContext().theme
                )
            )
            _binding.topIcon.setVisible()
            // Set the tint for the icon
            if (topIconDrawableColor != null) {
                _binding.topIcon.imageTintList =
                    ColorStateList.valueOf(
                        topIconDrawableColor
                    )

            }

            // The top icon needs a background color. If a drawable is given without one, both the
            // icon and its circle are hidden.
            if (topIconBackground != null) {
                _binding.bgCircleImageTopIcon.imageTintList =
                    ColorStateList.valueOf(
                        topIconBackground
                    )
                _binding.bgCircleImageTopIcon.setVisible()
            } else {
                _binding.bgCircleImageTopIcon.setGone()
                _binding.topIcon.setGone()
            }
        } else {
            _binding.bgCircleImageTopIcon.setGone()
            _binding.topIcon.setGone()
        }

        /** centerIconDrawable, if not sent icon wont be there*/
        if (centerIconDrawable != null) {
            _binding.startScanImage.setImageDrawable(
                resources.getDrawable(
                    centerIconDrawable,
                    requireContext().theme
                )
            )
            _binding.startScanImage.setVisible()

            if (centerIconDrawableColor != null) {
                _binding.startScanImage.imageTintList =
                    ColorStateList.valueOf(
                        centerIconDrawableColor
                    )
            }
            /** centerIconBackground, clipped circle with bg tint back*/
            if (centerIconBackground != null) {
                _binding.bgCircleImage.imageTintList =
                    ColorStateList.valueOf(
                        centerIconBackground
                    )
                _binding.bgCircleImage.setVisible()
            }

            if (centerIconBackground == null) {
                val defaultColor = MaterialColors.getColor(
                    _binding.saltoContainerLayout,
                    R.attr.colorSurfaceVariant
                )
                _binding.bgCircleImage.backgroundTintList =
                    ColorStateList.valueOf(defaultColor)
            }

        }
        // Without a center drawable, the center icon and its circle are both hidden, whatever
        // colors were passed.
        if (centerIconDrawable == null) {
            _binding.startScanImage.setGone()
            _binding.bgCircleImage.setGone()
        }
        /** lockerName */
        if (lockerName != null) {
            _binding.lockerText.text = lockerName
            _binding.lockerText.setVisible()
        } else {
            _binding.lockerText.setGone()
        }
        /** lockerValue */
        if (lockerValue != null) {
            _binding.lockerNumberText.text = lockerValue
            _binding.lockerNumberText.setVisible()
        } else {
            _binding.lockerNumberText.setGone()
        }
        /** lockerStateDescription */
        if (lockerStateDescription != null) {
            _binding.lockerNumberDescription.text = lockerStateDescription
            _binding.lockerNumberDescription.setVisible()
        } else {
            _binding.lockerNumberDescription.setGone()
        }
        /** title */
        if (title != null) {
            _binding.infoTitleText.text = title
            _binding.infoTitleText.isVisible = true
        } else {
            _binding.infoTitleText.isVisible = false
        }
        /** desc */
        if (desc != null) {
            _binding.infoDescText.text = desc
            _binding.infoDescText.setVisible()
        } else {
            _binding.infoDescText.setGone()
        }

        if (buttonTopText != null) {
            _binding.textAboveButton.text = buttonTopText
            _binding.textAboveButton.setVisible()
        } else {
            _binding.textAboveButton.setGone()
        }
        /** bottom unlock lock button */
        if (buttonText != null) {
            // In LOCKER_UNAVAILABLE the text goes to the error button, and otherwise to the main
            // bottom button. The other button of the pair is not changed here.
            if (viewModel.lockerState.value == LockerState.LOCKER_UNAVAILABLE) {
                _binding.errorBottomButton.text = buttonText
                _binding.errorBottomButton.setVisible()
                _binding.errorBottomButton.icon = null // No icon
            } else {
                _binding.bottomButton.text = buttonText
                _binding.bottomButton.setVisible()
                _binding.bottomButton.icon = null // No icon
            }

        }

        // In LOCKER_RELEASED the bottom button shows only the check icon and no text, and is made
        // visible.
        if (viewModel.lockerState.value == LockerState.LOCKER_RELEASED) {
            _binding.bottomButton.icon = resources.getDrawable(
                R.drawable.icon_salto_check, requireContext().theme
            )
            _binding.bottomButton.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_success
                    )
                )
            _binding.bottomButton.text = null
            _binding.bottomButton.setVisible()

        } else if (buttonText == null) {
            // Reached when the state is not LOCKER_RELEASED and there is no button text, so both
            // bottom buttons are hidden.
            _binding.bottomButton.setGone()
            _binding.errorBottomButton.setGone()
        }
        /** top unlock lock button */
        if (topButtonText != null) {
            // Filled only by setLockerReleaseUI; its tap locks the locker again.
            _binding.lockBackButton.text = topButtonText
            _binding.lockBackButton.setVisible()
        } else {
            _binding.lockBackButton.setGone()
        }
        /** swipe_release */
        if (release) {
            // This fragment is registered again on every render with release set, so swipe events
            // reach swipeComplete, isSwiping and resetSwipe.
            _binding.swipeToRelease.setupListener(this)
            _binding.swipeToRelease.setVisible()
            _binding.swipeToReleaseText.setVisible()
        } else {
            _binding.swipeToRelease.setGone()
            _binding.swipeToReleaseText.setGone()
        }

    }

    /**
     * Runs when the fragment itself is destroyed, not when only its view is destroyed, so the view
     * model is told only once per fragment instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    /**
     * The release request is sent on a completed swipe. neededBehavior runs again here, which
     * makes the sheet draggable and replaces the slide callback.
     */
    override fun swipeComplete() {
        viewModel.release()
        neededBehavior()

    }

    /**
     * Dragging is turned off while the release control is being swiped, so that the gesture moves
     * the control and not the sheet. resetSwipe and swipeComplete turn it back on.
     */
    override fun isSwiping() {
        behavior.isDraggable = false
    }

    /**
     * A swipe that is let go early makes the sheet draggable again and adds a new slide callback
     * through neededBehavior.
     */
    override fun resetSwipe() {
        neededBehavior()
    }

    /**
     * Every call in this class passes requireContext(), so it can only run while the fragment is
     * attached.
     */
    fun getAttributeColor(context: Context, attrRes: Int): Int {
        val typedValue = TypedValue()
        return if (context.theme.resolveAttribute(attrRes, typedValue, true)) {
            typedValue.data
        } else {
            Color.TRANSPARENT // Fallback if attribute is not found
        }
    }

    //Back Button
    private fun setupBackPressListener() {
        // Key events reach only the view that has focus, so the root view is made focusable in
        // touch mode and given focus.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // The back key tells the listener that the sheet is moving down with offset 0 and
                // collapses the sheet. The handler then returns true to consume the event.
                listener?.onSheetDragged(true, 0.0f)
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                true
            } else {
                false
            }
        }
    }

    /**
     * Runs at setup, after a completed swipe and after a reset swipe. Each run makes the sheet
     * draggable again and gives the new callback's previousOffset a fresh start at 0.
     */
    private fun neededBehavior() {
        behavior.isDraggable = true
        BottomSheetBehavior.from(_binding.outerExperimental)
        // Each call removes the callback registered by the previous call before adding a new one,
        // so only one slide callback is active at a time.
        slideCallback?.let { behavior.removeBottomSheetCallback(it) }
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            // Belongs to this callback instance, so it starts at 0 each time neededBehavior makes
            // a new callback.
            var previousOffset = 0f
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

                // onSlide runs for many frames of one drag, so several offsets in the range 0.45
                // to 0.55 can start several reloads; for example, 0.47 and then 0.52 call
                // getLockers twice. The idle states are skipped because they already schedule
                // their own reload.
                if (slideOffset in 0.45f..0.55f &&
                    viewModel.lockerState.value != LockerState.LOCKER_UNLOCK_IDLE_TIME &&
                    viewModel.lockerState.value != LockerState.LOCKER_LOCK_IDLE_TIME
                ) {
                    viewModel.getLockers()
                }

                // While the sheet is being dragged or is settling, its state is neither collapsed
                // nor expanded. These branches set the 0 or 1 baseline only while the sheet still
                // reports a resting state, such as on the first slide event of a drag.
                if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    previousOffset = 0.0f
                } else if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    previousOffset = 1.0f

                }
                // Example: the sheet is expanded, so the baseline is 1.0. The first event at 0.9
                // counts as dragging down. A next event at 0.95 is greater than 0.9, so it counts
                // as dragging up. An equal offset also counts as up.
                val isDraggingDown = previousOffset > slideOffset
                previousOffset = slideOffset
                if (isDraggingDown) {
                    // previousOffset now holds the current slideOffset, so the listener receives
                    // the present offset and not the one before it.
                    listener?.onSheetDragged(true, previousOffset)
                } else {
                    listener?.onSheetDragged(false, previousOffset)
                }
            }

        }
        // The callback is stored so that the next neededBehavior call can remove it.
        slideCallback = callback
        behavior.addBottomSheetCallback(callback)
    }

}
