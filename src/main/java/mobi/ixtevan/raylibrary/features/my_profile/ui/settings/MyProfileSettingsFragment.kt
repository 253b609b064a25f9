/*
 * Builds a settings screen from two layouts and rows made in code. onCreateView inflates the
 * settings layout and appends the appearance layout into its root LinearLayout. onViewCreated then
 * sets the radio group from the night mode kept in shared preferences under KEY_NIGHT_MODE, and
 * appends four clickable rows below it in call order. Choosing a mode stores it and applies it at
 * once through AppCompatDelegate.
 */
package mobi.ixtevan.raylibrary.features.my_profile.ui.settings

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.AccountDataActivity
import mobi.ixtevan.raylibrary.activity.ChangePasswordActivity
import mobi.ixtevan.raylibrary.activity.TalkToUsActivity
import mobi.ixtevan.raylibrary.databinding.FragmentMyProfileAppearanceBinding
import mobi.ixtevan.raylibrary.databinding.FragmentMyProfileSettingsBinding
import mobi.ixtevan.raylibrary.features.blockedusers.ui.BlockedUsersActivity
import mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileViewModel
import mobi.ixtevan.raylibrary.utils.SharedPreferencesHelper
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.pxToDp
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * Settings reached from the profile: the appearance (follow the system, light or dark, kept for
 * the next launches), then the account screens: change password, account data (report or
 * deletion), message the administrators and blocked users.
 */
@AndroidEntryPoint
class MyProfileSettingsFragment : Hilt_MyProfileSettingsFragment<MyProfileViewModel>() {

    /**
     * Scoped to this fragment through viewModels(), and handed to the appearance binding in
     * onCreateView.
     */
    override val viewModel: MyProfileViewModel by viewModels()

    private lateinit var _binding: FragmentMyProfileSettingsBinding
    private lateinit var appearanceBinding: FragmentMyProfileAppearanceBinding

    override fun toolbarConfig(): ToolbarConfig =
        ToolbarConfig(getString(R.string.settings), RayToolbar.Type.SUB, true)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyProfileSettingsBinding.inflate(inflater, container, false)
        _binding.lifecycleOwner = viewLifecycleOwner
        // The layout's root must be a LinearLayout or this cast throws; addRow appends its rows to
        // the same root.
        val root = _binding.root as LinearLayout
        // The appearance block is its own layout; its toolbar is hidden, this screen's is the one
        // set up.
        appearanceBinding = FragmentMyProfileAppearanceBinding.inflate(inflater, root, true)
        appearanceBinding.lifecycleOwner = viewLifecycleOwner
        appearanceBinding.viewModel = viewModel
        appearanceBinding.toolbar.visibility = View.GONE
        // Replaced so the block spans the full width and takes only its content height, whatever
        // the included root declared.
        appearanceBinding.root.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppearance()
        setupAccountRows()
    }

    private fun setupAppearance() {
        // Maps the stored mode to a button: MODE_NIGHT_YES selects dark and MODE_NIGHT_NO selects
        // light. Anything else selects system, including MODE_NIGHT_FOLLOW_SYSTEM or an unknown
        // stored value.
        val checkedId = when (savedNightMode()) {
            AppCompatDelegate.MODE_NIGHT_NO -> appearanceBinding.lightButton.id
            AppCompatDelegate.MODE_NIGHT_YES -> appearanceBinding.darkButton.id
            else -> appearanceBinding.systemButton.id
        }
        // Checked before the listener is set, so showing the stored choice neither writes nor
        // applies anything.
        appearanceBinding.modesRadioGroup.check(checkedId)
        appearanceBinding.modesRadioGroup.setOnCheckedChangeListener { _, id ->
            val mode = when (id) {
                appearanceBinding.lightButton.id -> AppCompatDelegate.MODE_NIGHT_NO
                appearanceBinding.darkButton.id -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
            // Only a real change is saved and applied. For example, with nothing stored, choosing
            // system matches the default and leaves the preference unwritten.
            if (mode != savedNightMode()) {
                // The same preference App reads at start, so the choice holds after a restart.
                SharedPreferencesHelper.put(KEY_NIGHT_MODE, mode)
                // AppCompat recreates started activities to apply the mode, which rebuilds this
                // screen.
                AppCompatDelegate.setDefaultNightMode(mode)
            }
        }
    }

    /**
     * Falls back to following the system when no mode has been stored.
     */
    private fun savedNightMode(): Int =
        SharedPreferencesHelper.getInt(KEY_NIGHT_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    private fun setupAccountRows() {
        // Each row starts its activity with an explicit intent; the order of these calls is the
        // order on screen.
        addRow(getString(R.string.change_password)) {
            startActivity(Intent(requireContext(), ChangePasswordActivity::class.java))
        }
        addRow(getString(R.string.account_data)) {
            startActivity(Intent(requireContext(), AccountDataActivity::class.java))
        }
        addRow(getString(R.string.talk_to_us)) {
            startActivity(Intent(requireContext(), TalkToUsActivity::class.java))
        }
        addRow(getString(R.string.blocked_users)) {
            startActivity(Intent(requireContext(), BlockedUsersActivity::class.java))
        }
    }

    private fun addRow(title: String, onClick: () -> Unit) {
        val context = requireContext()
        // The value pxToDp gives for ROW_PADDING_DP is used on all four sides.
        val padding = context.pxToDp(ROW_PADDING_DP)
        val row = TextView(context).apply {
            text = title
            setTextSize(TypedValue.COMPLEX_UNIT_SP, ROW_TEXT_SIZE_SP)
            setPadding(padding, padding, padding, padding)
            val background = TypedValue()
            // With resolveRefs set to true, the attribute resolves to the theme's drawable
            // resource, which gives rows press feedback. If it does not resolve, resourceId stays
            // 0 and no background is set.
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, background, true)
            setBackgroundResource(background.resourceId)
            // Clickable and focusable, so the row takes touch as well as keyboard or accessibility
            // focus.
            isClickable = true
            isFocusable = true
            setOnClickListener { onClick() }
        }
        (_binding.root as LinearLayout).addView(
            row,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
    }

    companion object {
        /**
         * Read by App at start to apply the saved night mode.
         */
        private const val KEY_NIGHT_MODE = "dark_mode_shared_prefs"
        private const val ROW_PADDING_DP = 16
        private const val ROW_TEXT_SIZE_SP = 16f
    }
}
