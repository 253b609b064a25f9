/*
 * Shows another user's profile header above the post feed inherited from RecentsFragment, switched
 * into a user-posts mode. newInstance packs the user id, name and image into arguments, which
 * onCreate reads back. onViewCreated shows a loader, wires the follow, subscribe and connect
 * controls to the presenter, and refreshes through onViewStarted when a block event arrives. When
 * setUserInfo receives a UserProfile it stores it, sets each control's visibility and enabled
 * state from the block, follow and connection fields, swaps the loader for the content and builds
 * the block or unblock popup.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.userposts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.google.android.material.color.MaterialColors
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.ImageZoomInOutActivity
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler
import mobi.ixtevan.raylibrary.common.model.FollowState
import mobi.ixtevan.raylibrary.features.connect.model.ChatConnectionState
import mobi.ixtevan.raylibrary.features.my_profile.model.UserProfile
import mobi.ixtevan.raylibrary.features.recents.ui.recents.RecentsFragment
import mobi.ixtevan.raylibrary.section.chats.ChatActivity
import mobi.ixtevan.raylibrary.utils.DialogUtils
import mobi.ixtevan.raylibrary.utils.PostsEvents
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.setGlideImageUrl
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setInvisible
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * Reuses binding, presenter, feedAdapter and disposable from RecentsFragment. userProfile is
 * lateinit and only assigned in setUserInfo, so the click listeners and openChatScreen rely on
 * that call having happened before they run.
 */
class UserPostsFragment : RecentsFragment(), PopupMenu.OnMenuItemClickListener {
    /**
     * Kept as text from the arguments. getUserId converts it with toInt, so it must hold a decimal
     * integer when the base class asks for it.
     */
    private var userId : String = ""
    private var userFullName: String = ""
    private var userImage: String = ""
    private lateinit var userProfile: UserProfile

    override fun toolbarConfig() =
        ToolbarConfig(R.string.profile, RayToolbar.Type.MAIN, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the three fields keep their empty defaults. The "" default passed to
        // getString also covers a bundle that lacks a key.
        if (arguments != null) {
            userId = requireArguments().getString(ARG_USER_ID, "")
            userFullName = requireArguments().getString(ARG_USER_FULL_NAME, "")
            userImage = requireArguments().getString(ARG_USER_IMAGE, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both flags are set before delegating to super.onCreateView, so the base view creation
        // already sees user-posts mode.
        isUserPostsMode = true
        feedAdapter.setIsOtherPostsMode(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header stays hidden behind the loader until setUserInfo swaps the two back.
        binding.userInfoLoader.setVisible()
        binding.userPostsContainer.setGone()
        binding.connectCard.setOnClickListener {
            // With simple chat, the tap depends on the connection state. CONNECTED opens the chat.
            // IGNORED, NONE or missing connection data asks the presenter to connect. Any other
            // state, such as PENDING or CANCELLED, does nothing. Without simple chat, every tap
            // opens the chat.
            if (AppConfig.isSimpleChat) when(userProfile.feedConnectionData?.feedConnectionState) {
                ChatConnectionState.CONNECTED -> openChatScreen()
                ChatConnectionState.IGNORED,
                ChatConnectionState.NONE,
                null -> presenter.onConnectUser(userProfile)
                else -> Unit
            } else {
                openChatScreen()
            }
        }
        binding.followCard.setOnClickListener {
            // Disabling stops repeated taps from sending several follow calls. setUserInfo sets
            // isEnabled again from the follow state. The following text below does the same with
            // the same presenter call.
            binding.followCard.isEnabled = false
            presenter.onFollowUser(userProfile)
        }
        binding.followingText.setOnClickListener {
            binding.followingText.isEnabled = false
            presenter.onFollowUser(userProfile)
        }

        binding.subscribedImg.setOnClickListener {
            // The icons are swapped in the view before the presenter call. Both icons send the
            // identical onSubscribeToUser call.
            binding.subscribedImg.setGone()
            binding.subscribeImg.setVisible()
            presenter.onSubscribeToUser(userProfile)
        }
        binding.subscribeImg.setOnClickListener {
            binding.subscribedImg.setVisible()
            binding.subscribeImg.setGone()
            presenter.onSubscribeToUser(userProfile)
        }

        // The subscription is added to the base class's disposable so it is released with the
        // others. A block event re-runs onViewStarted on the presenter.
        disposable.add(PostsEvents.onUserBlocked.subscribe {
            presenter.onViewStarted()
        })
    }

    private fun openChatScreen() {
        // Nothing happens when chatUser or its jid is null, so a tap without chat data is silently
        // ignored.
        userProfile.chatUser?.jid?.let {
            val intent = Intent(requireContext(), ChatActivity::class.java)
            intent.putExtra("participant", userProfile.chatUser?.jid)
            intent.putExtra("domain_id", DomainManager.getActiveDomainId())
            intent.putExtra("nickname", userProfile.displayName)
            intent.putExtra("avatarurl", userProfile.image)
            requireContext().startActivity(intent)
        }
    }

    /**
     * The string is parsed on each call, for example "42" gives 42.
     */
    override fun getUserId() = userId.toInt()

    override fun setUserInfo(userInfo: UserProfile) {
        userProfile = userInfo

        binding.usernamePostText.text = userProfile.displayName
        // The zoom listener is only attached when there is a non-blank image to open.
        if (!userProfile.image.isNullOrBlank()) {
            binding.usernamePostImage.setOnClickListener {
                ImageZoomInOutActivity.openImage(
                    context,
                    userProfile.displayName,
                    userProfile.image
                )
            }
        }
        // The initials card is hidden and the image shown first. The closure receives the initials
        // and this fragment for the image load.
        val initials = userProfile.initials
        binding.initialsCard.setGone()
        binding.usernamePostImage.setVisible()
        binding.usernamePostImage.setGlideImageUrl(
            userProfile.image,
            R.drawable.profile_placeholder_big,
            UserPostsFragmentSetUserInfoClosure1x2(initials, this)
        )

        // Any non-null block marker hides every action and shows the blocked text. The same check
        // makes setPostActions pick the unblock menu.
        if (userProfile.ownerBlockedByCurrentUser != null) {
            binding.followCard.setGone()
            binding.followingText.setInvisible()
            binding.subscribedImg.setGone()
            binding.subscribeImg.setGone()
            binding.connectCard.setGone()
            binding.blockedText.setVisible()
        } else {
            binding.blockedText.setGone()
            // A null feedFollowingUser fails this comparison and lands in the not-followed branch.
            // That branch shows only the enabled follow card and hides both subscribe icons.
            if (userProfile.feedFollowingUser?.followState == FollowState.FOLLOWED.value) {
                binding.followCard.setInvisible()
                binding.followCard.isEnabled = false
                binding.followingText.isEnabled = true
                binding.followingText.setVisible()
                // Only the value 1 counts as subscribed. Any other value, including null, shows
                // the subscribe icon.
                if (userProfile.feedFollowingUser?.isSubscribed == 1) {
                    binding.subscribedImg.setVisible()
                    binding.subscribeImg.setGone()
                } else {
                    binding.subscribedImg.setGone()
                    binding.subscribeImg.setVisible()
                }
            } else {
                binding.followCard.isEnabled = true
                binding.followCard.setVisible()
                binding.followingText.setInvisible()
                binding.subscribedImg.setGone()
                binding.subscribeImg.setGone()
            }
            // Each state restyles the shared connect card. CONNECTED shows an enabled "message"
            // action in the primary colour on a transparent background. PENDING disables the card
            // and tints its text and stroke with colorOnSurface.
            if (AppConfig.isSimpleChat) {
                when(userProfile.feedConnectionData?.feedConnectionState) {
                    ChatConnectionState.CONNECTED -> {
                        binding.connectCard.isEnabled = true
                        binding.connectText.text = getText(R.string.message)
                        binding.connectText.setTextColor(
                            MaterialColors.getColor(
                                binding.connectText,
                                R.attr.colorPrimary
                            )
                        )
                        binding.connectCardLayout.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.transparent)
                        binding.connectLockedIcon.setGone()
                        binding.connectCard.setVisible()
                    }
                    // CANCELLED leaves the card exactly as the layout or an earlier call left it.
                    ChatConnectionState.CANCELLED -> {
                    }
                    // These cases only enable and show the card, keeping whatever text and colours
                    // it already has.
                    ChatConnectionState.IGNORED,
                    ChatConnectionState.NONE,
                    null -> {
                        binding.connectCard.isEnabled = true
                        binding.connectCard.setVisible()
                    }
                    ChatConnectionState.PENDING -> {
                        binding.connectCard.isEnabled = false
                        binding.connectText.text = getText(R.string.pending)
                        binding.connectText.setTextColor(
                            MaterialColors.getColor(
                                binding.connectText,
                                R.attr.colorOnSurface
                            )
                        )
                        binding.connectCard.setStrokeColor(
                            MaterialColors.getColor(
                                binding.connectText,
                                R.attr.colorOnSurface
                            )
                        )
                        binding.connectLockedIcon.setGone()
                        binding.connectCard.setVisible()
                    }
                    else -> Unit
                }
            } else {
                // Without simple chat, the card only appears as a message action when the bottom
                // tabs include the "chats" feature. Otherwise its visibility is left untouched.
                if (BottomTabsHandler.get().hasFeature("chats")) {
                    binding.connectCard.isEnabled = true
                    binding.connectText.text = getText(R.string.message)
                    binding.connectText.setTextColor(
                        MaterialColors.getColor(
                            binding.connectText,
                            R.attr.colorPrimary
                        )
                    )
                    binding.connectCardLayout.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.transparent)
                    binding.connectLockedIcon.setGone()
                    binding.connectCard.setVisible()
                }
            }
        }
        // The loader swap happens after every branch, so the content shows whether or not the user
        // is blocked.
        binding.userInfoLoader.setGone()
        binding.userPostsContainer.setVisible()
        setPostActions()
    }

    /**
     * Builds a new PopupMenu on each call. Replacing the click listener means only the latest menu
     * is shown, matching the current block state.
     */
    private fun setPostActions() {
        val popup = PopupMenu(context, binding.userActions)
        popup.inflate(if (userProfile.ownerBlockedByCurrentUser != null) R.menu.unblock_menu else R.menu.block_menu)
        popup.setOnMenuItemClickListener(this)
        binding.userActions.setOnClickListener {
            popup.show()
        }
    }

    /**
     * Each item first asks for confirmation in a dialog with an empty title and a cancel button
     * with no action. The presenter is only called from the positive button.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.block_menu_item -> {
                DialogUtils.showConfirmationWithNegativeBtnDialog(
                    requireContext(),
                    "",
                    requireContext().getString(R.string.feed__block_user_message),
                    requireContext().getString(R.string.block),
                    {
                        presenter.blockUser(userProfile.userId)
                    },
                    requireContext().getString(R.string.cancel),
                    null
                )
                return true
            }
            R.id.unblock_menu_item -> {
                DialogUtils.showConfirmationWithNegativeBtnDialog(
                    requireContext(),
                    "",
                    requireContext().getString(R.string.unblock_user),
                    requireContext().getString(R.string.unblock),
                    {
                        presenter.unblockUser(userProfile.userId)
                    },
                    requireContext().getString(R.string.cancel),
                    null
                )
                return true
            }
        }
        // Items other than the two block entries are reported as not handled.
        return false
    }

    companion object {
        private const val ARG_USER_ID = "ARG_USER_ID"
        private const val ARG_USER_FULL_NAME = "ARG_USER_FULL_NAME"
        private const val ARG_USER_IMAGE = "ARG_USER_IMAGE"

        /**
         * A null image is stored as "", so onCreate always reads a non-null string for it.
         */
        fun newInstance(userId: String, userFullName: String, userImage: String?): UserPostsFragment {
            val bundle = Bundle().apply {
                putString(ARG_USER_ID, userId)
                putString(ARG_USER_FULL_NAME, userFullName)
                putString(ARG_USER_IMAGE, userImage ?: "")
            }
            return UserPostsFragment().apply { arguments = bundle }
        }
    }
}
