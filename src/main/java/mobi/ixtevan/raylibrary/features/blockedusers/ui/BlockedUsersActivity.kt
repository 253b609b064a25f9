/*
 * Hosts the blocked-users screen: the activity supplies its layout, returns no toolbar config of
 * its own, and on creation places a BlockedUsersFragment through replaceFragment.
 */
package mobi.ixtevan.raylibrary.features.blockedusers.ui

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseActivity

@AndroidEntryPoint
class BlockedUsersActivity : Hilt_BlockedUsersActivity() {

    override fun getContentView(savedInstanceState: Bundle?): Int = R.layout.activity_blocked_users

    override fun toolbarConfig(): Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceFragment(BlockedUsersFragment(), false, false, -1)
    }

}
