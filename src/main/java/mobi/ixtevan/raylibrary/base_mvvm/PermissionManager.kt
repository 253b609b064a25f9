package mobi.ixtevan.raylibrary.base_mvvm

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.lang.ref.WeakReference
import mobi.ixtevan.raylibrary.R

/**
 * Asks for runtime permissions from a fragment in one go:
 * `PermissionManager.from(this).addPermissions(Permission.Location).rationale(text).requestBulkPermissions { ... }`.
 * The block runs once every permission is granted (at once when they already are). When the
 * system may explain the request first, the rationale is shown in a dialog before asking.
 *
 * [from] registers for the permission result, so it has to be called while the fragment is
 * being created (before it starts), like any registerForActivityResult.
 */
class PermissionManager private constructor(private val fragment: WeakReference<Fragment>) {

    private val requiredPermissions = mutableListOf<Permission>()
    private var rationale: String? = null
    private var onGranted: (() -> Unit)? = null

    private val permissionCheck: ActivityResultLauncher<Array<String>>? =
        fragment.get()?.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grantResults ->
            onResult(grantResults)
        }

    companion object {
        fun from(fragment: Fragment) = PermissionManager(WeakReference(fragment))
    }

    fun addPermissions(vararg permission: Permission): PermissionManager {
        requiredPermissions.addAll(permission)
        return this
    }

    fun rationale(description: String): PermissionManager {
        rationale = description
        return this
    }

    fun requestBulkPermissions(onGranted: () -> Unit) {
        this.onGranted = onGranted
        val fragment = fragment.get() ?: return
        when {
            requiredPermissions.all { it.isGranted(fragment) } -> finish(true)
            rationale != null && shouldShowRationale(fragment) -> showRationale(fragment)
            else -> request()
        }
    }

    private fun shouldShowRationale(fragment: Fragment) = requiredPermissions.any { permission ->
        permission.permissions.any { fragment.shouldShowRequestPermissionRationale(it) }
    }

    private fun showRationale(fragment: Fragment) {
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setMessage(rationale)
            .setPositiveButton(R.string.ok) { _, _ -> request() }
            .setNegativeButton(R.string.cancel) { _, _ -> finish(false) }
            .setOnCancelListener { finish(false) }
            .show()
    }

    private fun request() {
        val permissions = requiredPermissions.flatMap { it.permissions.toList() }.distinct()
        val launcher = permissionCheck
        if (launcher == null) {
            finish(false)
            return
        }
        launcher.launch(permissions.toTypedArray())
    }

    private fun onResult(grantResults: Map<String, Boolean>) {
        val fragment = fragment.get()
        val granted = fragment != null && requiredPermissions.all { permission ->
            permission.permissions.all { grantResults[it] == true || permission.isGranted(fragment) }
        }
        finish(granted)
    }

    /**
     * Runs the block when granted; in both cases the request is cleared so the manager can be
     * used again for other permissions.
     */
    private fun finish(granted: Boolean) {
        val block = onGranted
        requiredPermissions.clear()
        rationale = null
        onGranted = null
        if (granted) {
            block?.invoke()
        }
    }
}
