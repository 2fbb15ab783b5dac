package permission

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

/** Asks for runtime permissions by the system dialog, then for special ones through their settings pages. */
class PermissionRequest(private val activity: FragmentActivity) {
    private val permissions = ArrayList<String>()

    fun addPermission(permission: String): PermissionRequest {
        permissions.add(permission)
        return this
    }

    fun request(callback: PermissionCallback) {
        val runtime = permissions.filter { it !in PermissionChecker.SPECIAL && !PermissionChecker.isGranted(activity, it) }
        if (runtime.isEmpty()) {
            requestSpecial(0, callback)
            return
        }
        val registry = activity.activityResultRegistry
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = registry.register("permission#" + System.nanoTime(), ActivityResultContracts.RequestMultiplePermissions()) {
            launcher?.unregister()
            requestSpecial(0, callback)
        }
        launcher.launch(runtime.toTypedArray())
    }

    private fun requestSpecial(index: Int, callback: PermissionCallback) {
        val special = permissions.filter { it in PermissionChecker.SPECIAL }
        val next = special.drop(index).firstOrNull { !PermissionChecker.isGranted(activity, it) }
        if (next == null) {
            report(callback)
            return
        }
        var launcher: androidx.activity.result.ActivityResultLauncher<android.content.Intent>? = null
        launcher = activity.activityResultRegistry.register("permission#" + System.nanoTime(), ActivityResultContracts.StartActivityForResult()) {
            launcher?.unregister()
            requestSpecial(special.indexOf(next) + 1, callback)
        }
        launcher.launch(PermissionArgs.settingsIntent(activity, listOf(next)))
    }

    private fun report(callback: PermissionCallback) {
        val granted = ArrayList(permissions.filter { PermissionChecker.isGranted(activity, it) })
        if (granted.isNotEmpty()) callback.onGranted(granted, granted.size == permissions.size)
        if (granted.size < permissions.size) callback.onDenied()
    }
}
