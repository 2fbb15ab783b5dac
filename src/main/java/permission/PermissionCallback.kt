package permission

interface PermissionCallback {
    /** Some of the asked permissions are held; [all] tells whether every one is. */
    fun onGranted(granted: ArrayList<String>, all: Boolean)

    /** Some of the asked permissions are still missing. */
    fun onDenied()
}
