/*
 * Drives a locker screen by turning each value of the view model's lockerState into one screen
 * layout, and turning taps and swipes into view model actions. onCreateView inflates and binds the
 * layout, and onViewCreated registers the observers and then requests lockers. Each state emission
 * resets the loader views and calls one per-state setter. Each setter then calls updateUI, which
 * shows a view when its argument is non-null and hides it when null. Click handlers read the
 * current lockerState to choose an action. The two idle states and LOCKER_RELEASED schedule a
 * delayed re-fetch through scheduledGetLockers.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui.lockers

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.color.MaterialColors
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler
import mobi.ixtevan.raylibrary.databinding.LockerAccessFragmentBinding
import mobi.ixtevan.raylibrary.features.reusable_components.swipeable_seekbar.SwipeableSeekbarInterface
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class LockerAccessFragment : Hilt_LockerAccessFragment <LockerAccessViewModel>(), SwipeableSeekbarInterface {

    override val viewModel: LockerAccessViewModel by viewModels()

    /**
     * The back button is shown only when BottomTabsHandler reports no "lockers" feature.
     */
    override fun toolbarConfig()= ToolbarConfig(
        titleResId = R.string.lockers,
        type = RayToolbar.Type.MAIN,
        hasBackBtn = !BottomTabsHandler.get().hasFeature("lockers")
    )

    /**
     * Assigned in onCreateView and never cleared, so any use before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: LockerAccessFragmentBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LockerAccessFragmentBinding.inflate(inflater, container, false)
        // Ties the layout's data bindings to the view lifecycle, so bound LiveData stops updating
        // once the view is destroyed.
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = viewModel
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogFragment()
        setupClickListenersAndObservers()
        // The first fetch runs only after the observers are registered, and every resulting state
        // goes through the observer.
        viewModel.getLockers()
    }

    override fun onResume() {
        super.onResume()
        // Identity comparison is the same as equality for enum constants. In either idle state,
        // setLoadingStateUI has already scheduled getLockers(7), so resuming does not fetch again.
        if (viewModel.lockerState.value !== LockerState.LOCKER_UNLOCK_IDLE_TIME && viewModel.lockerState.value !== LockerState.LOCKER_LOCK_IDLE_TIME){
            viewModel.getLockers()
        }
    }

    private fun setupDialogFragment() {
        val typedValue = requireContext().theme.obtainStyledAttributes(
            intArrayOf(android.R.attr.actionBarSize)
        )
        val actionBarHeight = typedValue.getDimensionPixelSize(0, -1)
        typedValue.recycle()
    }

    private fun setupClickListenersAndObservers() {

        (viewModel.lockerState).observe(viewLifecycleOwner) {state  ->
            _binding.lockerLoader.setGone()
            _binding.lockerIdleText.setGone()
            state?.let {
                // The ripple is stopped and hidden for every state except SCANNING, and
                // setScanningUI starts it again.
                if (state != LockerState.SCANNING){
                    _binding.rippleLottie.cancelAnimation()
                    _binding.rippleLottie.setGone()
                }

                when (state) {
                    LockerState.READY_TO_SCAN -> setReadyToScanUI()
                    LockerState.SCANNING -> setScanningUI()
                    LockerState.LOCKER_ASSIGNED -> setLockLockerUI()
                    LockerState.LOCKER_UNAVAILABLE -> setNoAvailableLockersUI()
                    LockerState.UNLOCK_LOCKER -> setLockerUnlockUI()
                    LockerState.RELEASE_LOCKER -> {
                        // The swipe control is re-initialised each time the state becomes
                        // RELEASE_LOCKER, before the release layout is shown.
                        _binding.swipeToRelease.initSwipeToUnlockView()
                        setLockerReleaseUI()
                    }
                    LockerState.LOCKER_RELEASED -> {
                        setLockerReleasedUI()
                        // After a release, lockers are fetched again after a delay of 5 units of
                        // whatever scheduledGetLockers uses.
                        viewModel.scheduledGetLockers(5)
                    }
                    // true selects the waiting-to-lock message and false the waiting-to-unlock
                    // message. Both schedule the same re-fetch.
                    LockerState.LOCKER_LOCK_IDLE_TIME -> setLoadingStateUI(true)
                    LockerState.LOCKER_UNLOCK_IDLE_TIME -> setLoadingStateUI(false)
                    else -> {}
                }
            }
        }

        viewModel.showLoading.observe(viewLifecycleOwner){ isLoading ->
            if (isLoading){
                // Playback is limited to frames 0 through 120 before it starts.
                _binding.lottieProgressBar.setMinFrame(0)
                _binding.lottieProgressBar.setMaxFrame(120)
                _binding.lottieProgressBar.playAnimation()
                _binding.lottieProgressBar.setVisible()
            }
            else{
                _binding.lottieProgressBar.setGone()
            }
        }

        _binding.saltoContainerLayout.setOnClickListener {
            // A tap on the container acts only in READY_TO_SCAN, where it starts locker
            // assignment. Every other state ignores it.
            when(viewModel.lockerState.value){
                LockerState.READY_TO_SCAN -> {
                    viewModel.assignLocker()
                }
                else ->{
                    //no ops
                }
            }
        }

        _binding.bottomButton.setOnClickListener {
            // The action depends on the state at tap time. For example, LOCKER_ASSIGNED locks,
            // UNLOCK_LOCKER unlocks and RELEASE_LOCKER releases. In the idle states the tap hides
            // both buttons and sends nothing to the view model.
            when(viewModel.lockerState.value){
                LockerState.LOCKER_ASSIGNED -> {
                    viewModel.lockLocker()
                }
                LockerState.LOCKER_UNAVAILABLE -> {
                    viewModel.getLockers()
                }
                LockerState.UNLOCK_LOCKER -> {
                    viewModel.unlocklocker()
                }
                LockerState.RELEASE_LOCKER -> {
                    viewModel.release()
                }
                LockerState.LOCKER_LOCK_IDLE_TIME -> {
                    _binding.bottomButton.setGone()
                    _binding.errorBottomButton.setGone()
                    return@setOnClickListener
                }
                LockerState.LOCKER_UNLOCK_IDLE_TIME -> {
                    _binding.bottomButton.setGone()
                    _binding.errorBottomButton.setGone()
                    return@setOnClickListener
                }
                else -> {
                    //no ops
                }

            }
        }

        // Retries the fetch and hides itself at once. The next state emission decides whether it
        // appears again.
        _binding.errorBottomButton.setOnClickListener {
            viewModel.getLockers()
            _binding.errorBottomButton.setGone()
        }
        // This button is visible only when updateUI receives topButtonText, which only
        // setLockerReleaseUI passes.
        _binding.lockBackButton.setOnClickListener {
            viewModel.lockLocker()
        }

    }

    /**
     * No container background is passed, so updateUI falls back to colorSurfaceVariant. No button
     * text is passed, so both bottom buttons are hidden.
     */
    private fun setReadyToScanUI() {
        updateUI(
            centerIconDrawable = R.drawable.ic_salto_key,
            centerIconBackground = MaterialColors.getColor(_binding.saltoContainerLayout, R.attr.colorSurfaceVariant),
            title = resources.getString(R.string.tap_to_search_for_a_locker),
            desc = resources.getString(R.string.we_will_find_an_empty_locker_for_you),
            centerIconDrawableColor = getAttributeColor(requireContext(), R.attr.colorOnSurface),
        )
    }

    /**
     * Tints the container and the icon circle in success colours, then plays the ripple from frame
     * 50.
     */
    private fun setScanningUI() {
        updateUI(
            saltoContainerBackground =  resources.getColor(R.color.color_success_container, requireContext().theme),
            centerIconDrawable = R.drawable.ic_salto_key,
            centerIconDrawableColor = getAttributeColor(requireContext(), R.attr.colorSurface),
            title = resources.getString(R.string.looking_for_lockers),
            desc = resources.getString(R.string.lockers__finding_locker_message),
            centerIconBackground = resources.getColor(R.color.color_success, requireContext().theme),
        )
        _binding.rippleLottie.apply {
            setMinFrame(50)
            playAnimation()
            setVisible()
        }
    }

    /**
     * "Got it" goes to errorBottomButton, not bottomButton, because updateUI sees lockerState
     * equal to LOCKER_UNAVAILABLE while this runs.
     */
    private fun setNoAvailableLockersUI() {
        updateUI(
            centerIconDrawable = R.drawable.ic_salto_cancel,
            saltoContainerBackground =  getAttributeColor(requireContext(), R.attr.colorErrorContainer),
            centerIconDrawableColor = getAttributeColor(requireContext(), R.attr.colorSurface),
            title = resources.getString(R.string.lockers__not_found_title),
            desc = resources.getString(R.string.lockers__not_found_message),
            centerIconBackground = getAttributeColor(requireContext(), R.attr.colorError),
            buttonText = resources.getString(R.string.got_it)
        )
    }

    /**
     * Uses the top icon instead of the centre icon, so updateUI hides startScanImage and
     * bgCircleImage. If existingLocker has no value, lockerValue is null and the number text is
     * hidden.
     */
    private fun setLockLockerUI() {
        updateUI(
            topIconDrawable = R.drawable.icon_salto_check,
            topIconBackground = resources.getColor(R.color.color_success, requireContext().theme),
            topIconDrawableColor = getAttributeColor(requireContext(), R.attr.colorSurface),
            lockerName = resources.getString(R.string.locker),
            lockerValue = viewModel.existingLocker.value?.name,
            lockerStateDescription = resources.getString(R.string.has_been_assigned_to_you),
            buttonTopText = resources.getString(R.string.lockers__deposit_items_message),
            buttonText= resources.getString(R.string.lock)
        )
    }

    /**
     * Same top-icon layout as the assigned state, but with an error-coloured circle and the unlock
     * button label.
     */
    private fun setLockerUnlockUI() {
        updateUI(
            topIconDrawable = R.drawable.ic_lock_outline ,
            topIconBackground= MaterialColors.getColor(_binding.topIcon, R.attr.colorError),
            topIconDrawableColor = getAttributeColor(requireContext(), R.attr.colorSurface),
            lockerName = resources.getString(R.string.locker),
            lockerValue = viewModel.existingLocker.value?.name,
            lockerStateDescription = resources.getString(R.string.is_locked),
            buttonText= resources.getString(R.string.unlock),
        )
    }

    /**
     * release = true shows the swipe control and registers this fragment as its listener. No
     * buttonText is passed, so both bottom buttons are hidden and the lock-back button is the only
     * button shown.
     */
    private fun setLockerReleaseUI() {
        updateUI(
            topIconDrawable = R.drawable.outline_lock_open_24,
            topIconBackground = resources.getColor(R.color.color_success, requireContext().theme),
            topIconDrawableColor = getAttributeColor(requireContext(), R.attr.colorSurface),
            lockerName = resources.getString(R.string.locker),
            lockerValue = viewModel.existingLocker.value?.name,
            lockerStateDescription = resources.getString(R.string.is_unlocked),
            topButtonText = resources.getString(R.string.lockers__click_here_to_lock_back),
            release = true
        )
    }


    /**
     * No buttonText is passed, but updateUI's LOCKER_RELEASED branch still shows bottomButton with
     * a check icon, a success tint and no text. The swipe control also stays visible because
     * release is true.
     */
    private fun setLockerReleasedUI() {
        updateUI(
            topIconDrawable = R.drawable.outline_lock_open_24,
            topIconBackground = resources.getColor(R.color.color_success, requireContext().theme),
            topIconDrawableColor = getAttributeColor(requireContext(), R.attr.colorSurface),
            lockerName = resources.getString(R.string.locker),
            lockerValue = viewModel.existingLocker.value?.name,
            lockerStateDescription = resources.getString(R.string.is_now_free),
            release = true
        )
    }

    /**
     * Resolves a theme attribute, following references, and returns its data as a colour int. It
     * returns 0 when the theme cannot resolve the attribute.
     */
    fun getAttributeColor(context: Context, attr: Int): Int {
        val typedValue = TypedValue()
        val theme = context.theme
        return if (theme.resolveAttribute(attr, typedValue, true)) {
            typedValue.data
        } else 0
    }

    /**
     * The loader animation plays while the waiting message is shown.
     */
    private fun setLoadingStateUI(locked: Boolean) {
        _binding.lockerLoader.playAnimation()
        _binding.lockerLoader.setVisible()


        // With no arguments, this hides both icons, every text, both bottom buttons, the lock-back
        // button and the swipe control, and resets the container tint. Only the loader and the
        // idle text remain.
        updateUI()
        if (locked){
            _binding.lockerIdleText.setText(resources.getString(R.string.lockers__waiting_to_lock_message))
            viewModel.scheduledGetLockers(7)
        }
        else{
            _binding.lockerIdleText.setText(resources.getString(R.string.lockers__waiting_to_unlock_message))
            viewModel.scheduledGetLockers(7)
        }
        _binding.lockerIdleText.setVisible()
    }

    /**
     * Each nullable argument controls one view: null hides the view, and non-null sets and shows
     * it. The method also reads lockerState directly to decide on the scan ring, which bottom
     * button carries the text and the released-button styling. As a result, the same arguments can
     * give a different layout in a different state.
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
        // The ring over the scan area is shown only in READY_TO_SCAN.
        if (viewModel.lockerState.value === LockerState.READY_TO_SCAN){
            _binding.ringOverScan.setVisible()
        }
        else{
            _binding.ringOverScan.setGone()
        }

        // The tint is reset to color_app on every call, so the success tint set for
        // LOCKER_RELEASED does not carry into later states.
        _binding.bottomButton.backgroundTintList  = ColorStateList.valueOf(resources.getColor(R.color.color_app, requireContext().theme))
        // With no background given, the container tint falls back to colorSurfaceVariant.
        saltoContainerBackground?.let {
                _binding.saltoContainerLayout.backgroundTintList = ColorStateList.valueOf(saltoContainerBackground)
            }  ?: run  {
                _binding.saltoContainerLayout.backgroundTintList = ColorStateList.valueOf(MaterialColors.getColor(_binding.saltoContainerLayout, R.attr.colorSurfaceVariant))
        }



        // The icon tint and the circle are applied only when their own arguments are given. When
        // there is no top icon at all, both the icon and its circle are hidden.
        topIconDrawable?.let { drawable ->
            _binding.topIcon.setImageDrawable(resources.getDrawable(drawable, requireContext().theme))
            _binding.topIcon.setVisible()
            topIconDrawableColor?.let {
                _binding.topIcon.imageTintList = ColorStateList.valueOf(it)
            }
            topIconBackground?.let {
                _binding.bgCircleImageTopIcon.imageTintList = ColorStateList.valueOf(it)
                _binding.bgCircleImageTopIcon.setVisible()
            }
        }?: run {
            _binding.bgCircleImageTopIcon.setGone()
            _binding.topIcon.setGone()
        }


        // Same rule as the top icon: a null drawable hides both the centre image and its circle.
        centerIconDrawable?.let { drawable ->
            _binding.startScanImage.setImageDrawable(resources.getDrawable(drawable, requireContext().theme))
            _binding.startScanImage.setVisible()
            centerIconDrawableColor?.let {
                _binding.startScanImage.imageTintList =ColorStateList.valueOf(it)
            }
            centerIconBackground?.let {
                _binding.bgCircleImage.imageTintList = ColorStateList.valueOf(it)
                _binding.bgCircleImage.setVisible()
            }
            centerIconBackground?: run {
                _binding.bgCircleImage.backgroundTintList = ColorStateList.valueOf(MaterialColors.getColor(_binding.saltoContainerLayout, R.attr.colorSurfaceVariant))
            }
        }


        centerIconDrawable?: run {
            _binding.startScanImage.setGone()
            _binding.bgCircleImage.setGone()
        }

        lockerName?.let {
            _binding.lockerText.setText(it)
            _binding.lockerText.visibility = View.VISIBLE
        } ?: run {
            _binding.lockerText.visibility = View.GONE
        }

        lockerValue?.let {
            _binding.lockerNumberText.setText(it)
            _binding.lockerNumberText.visibility = View.VISIBLE
            _binding.lockerNumberText.isSelected = true
        } ?: run {
            _binding.lockerNumberText.visibility = View.GONE
        }

        lockerStateDescription?.let {
            _binding.lockerNumberDescription.setText(it)
            _binding.lockerNumberDescription.visibility = View.VISIBLE
        } ?: run {
            _binding.lockerNumberDescription.visibility = View.GONE
        }

        title?.let {
            _binding.infoTitleText.setText(it)
            _binding.infoTitleText.visibility = View.VISIBLE
        } ?: run {
            _binding.infoTitleText.visibility = View.GONE
        }

        desc?.let {
            _binding.infoDescText.setText(it)
            _binding.infoDescText.visibility = View.VISIBLE
        } ?: run {
            _binding.infoDescText.visibility = View.GONE
        }

        buttonTopText?.let {
            _binding.textAboveButton.setText(it)
            _binding.textAboveButton.visibility = View.VISIBLE
        } ?: run {
            _binding.textAboveButton.visibility = View.GONE
        }


        buttonText?.let {
            // In LOCKER_UNAVAILABLE the text goes to errorBottomButton, and in every other state
            // to bottomButton. Clearing the icon removes the check icon left from LOCKER_RELEASED.
            if(viewModel.lockerState.value == LockerState.LOCKER_UNAVAILABLE){
                _binding.errorBottomButton.setText(it)
                _binding.errorBottomButton.setVisible()
                _binding.errorBottomButton.icon =null
            }
            else {
                _binding.bottomButton.setText(it)
                _binding.bottomButton.setVisible()
                _binding.bottomButton.icon =null
            }

        }

        // This branch overrides the button set above. bottomButton is shown as a success-tinted
        // check icon with no text, even when buttonText is null.
        if(viewModel.lockerState.value == LockerState.LOCKER_RELEASED) {
            _binding.bottomButton.icon = resources.getDrawable(R.drawable.icon_salto_check, requireContext().theme)
            _binding.bottomButton.backgroundTintList  = ColorStateList.valueOf(resources.getColor(R.color.color_success, requireContext().theme))
            _binding.bottomButton.text= null
            _binding.bottomButton.setVisible()
        }else{
            // Outside LOCKER_RELEASED, no button text means both bottom buttons are hidden.
            buttonText?: run {

                _binding.bottomButton.setGone()
                _binding.errorBottomButton.setGone()
            }
        }


        topButtonText?.let {
            _binding.lockBackButton.setText(it)
            _binding.lockBackButton.setVisible()
        } ?: run {
            _binding.lockBackButton.setGone()
        }

        release.let {
            // The listener is set again on every call with release = true. When release is false,
            // the swipe control and its label are hidden.
            if (release){
                _binding.swipeToRelease.setupListener(this)
                _binding.swipeToRelease.setVisible()
                _binding.swipeToReleaseText.setVisible()
            }
            else{
                _binding.swipeToRelease.setGone()
                _binding.swipeToReleaseText.setGone()
            }
        }

    }
    override fun isSwiping() {
      //no-ops
    }

    override fun resetSwipe() {
        //no-ops
    }
    /**
     * A completed swipe releases the locker, the same action as tapping bottomButton in
     * RELEASE_LOCKER.
     */
    override fun swipeComplete() {
        viewModel.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs when the fragment is destroyed, not when only its view is destroyed, so view
        // recreation does not reach the view model's onDestroy.
        viewModel.onDestroy()
    }

}
