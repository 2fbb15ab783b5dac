/*
 * Dispatches four click actions by type: storage or folder access on PermissionActivity, a
 * confirmed uninstall of WhatsApp from the web screen, a confirmed exit, and a download of the
 * previewed media. Every branch casts target to the class its type expects, so a mismatched pair
 * throws ClassCastException. Each click is reported to ThinkingData after its branch runs.
 */
package app.ui.handler

import android.os.Build
import android.view.View

import androidx.lifecycle.lifecycleScope
import app.data.Constants
import app.status.StatusConstants
import app.util.PermissionChecker
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import com.blankj.utilcode.util.AppUtils
import kotlinx.coroutines.launch
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.PermissionActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity
import app.fragment.PreviewFragment
import app.dialog.ExitDialogFragment
import app.ui.click.ConfirmDialogFragment

class WhatsWebClickListener(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {
    // type 决定 target 的实际类型以及点击后的处理
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (target as PermissionActivity).let {
                    // canAccess holds whether folder access is still needed, and hasStorage holds
                    // whether the media permission is denied; the branches below read them that
                    // way.
                    val canAccess =
                        PermissionChecker.needsMediaFolderAccess(it.contentResolver)
                    val hasStorage =
                        PermissionChecker.isMediaPermissionDenied()
                    // When the denied check is true, storage permission is requested first.
                    // Otherwise, above Android 10, the document tree opens only if folder access is
                    // still missing; at or below it nothing happens.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        if (hasStorage) {
                            it.requestStoragePermission()
                        } else if (canAccess) {
                            it.openDocumentTree(StatusConstants.WHATSAPP_TREE_URI)
                        }
                    } else if (hasStorage) {
                        it.requestStoragePermission()
                    }
                }
            }

            1 -> {
                (target as WhatsWebActivity).let {
                    val dialog = ConfirmDialogFragment.newInstance(
                        it.getString(R.string.uninstall_whatsapp),
                        it.getString(R.string.uninstall_whatsapp_desc),
                        it.getString(R.string.yes), it.getString(R.string.no),
                    )
                    // Yes uninstalls standard WhatsApp if it is installed, otherwise the business
                    // app if that is installed, so at most one package is removed per press.
                    // Either way the dialog closes.
                    dialog.onLeftClick = {
                        if (!AppUtils.isAppInstalled(Constants.WHATS_APP_PACKAGE)) {
                            if (AppUtils.isAppInstalled(Constants.WHATS_APP_PACKAGE_BUSINESS)) {
                                AppUtils.uninstallApp(Constants.WHATS_APP_PACKAGE_BUSINESS)
                            }
                        } else {
                            AppUtils.uninstallApp(Constants.WHATS_APP_PACKAGE)
                        }
                        dialog.dismiss()
                    }

                    // No only closes the dialog.
                    dialog.onRightClick = {
                        dialog.dismiss()
                    }
                    // Both callbacks are set before the dialog is shown.
                    dialog.show(it.supportFragmentManager, "")
                }
            }

            2 -> (target as ExitDialogFragment).let {
                it.onConfirm?.invoke()
                it.dismiss()
                // After the confirm callback and the dismiss, the host activity is finished as
                // well, which ends the screen behind the dialog.
                it.requireActivity().finish()
            }

            else -> (target as PreviewFragment).let {
                // The download runs in the fragment's lifecycleScope, so it is cancelled if the
                // fragment is destroyed. The click is reported without waiting for the download.
                it.lifecycleScope.launch {
                    it.downloadCurrentMedia()
                }
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }
}
