/*
 * Shows which of two access steps are still missing and lets the user fix them: a media step and a
 * notification-access step. The media step means the READ_MEDIA_* runtime permissions and, above
 * API 29, a persisted document-tree grant for one fixed media folder. init stores the "type" extra
 * in screenType and records an analytics event. onResume and every permission or picker result
 * call updatePermissionViews, which hides the rows whose step is done and reveals text4 once the
 * steps this screen type needs are met. The media flow runs in order: requestStoragePermission,
 * then openDocumentTree when folder access is still missing, then onActivityResult with request
 * code 400, which persists the grant.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import ad.manager.AdManager
import android.content.Intent
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import android.text.Html
import android.text.Spanned
import android.view.View
import app.ui.binding.ActivityPermissionBinding
import app.click.ClickDispatcher
import com.blankj.utilcode.util.ToastUtils
import com.alnelia.watools.BaseActivity
import app.status.StatusConstants
import contract.ResultContract
import app.ui.handler.SettingsClickListener
import app.ui.handler.WhatsWebClickListener
import permission.PermissionCallback
import permission.PermissionRequest
import app.util.AnalyticsReporter
import app.util.AppLog
import app.util.PermissionChecker
import whatsapp.web.whatsweb.clonewa.dualchat.R

/**
 * Guides the user through granting the storage and notification permissions.
 *
 * The screen variant is chosen by the {@code "type"} intent extra:
 * 1 status saver, 2 deleted messages, 3 cleaner.
 */
class PermissionActivity : BaseActivity<ActivityPermissionBinding>() {
	/** Screen variant taken from the "type" extra. */
	var screenType = SCREEN_TYPE_SAVER

    companion object {
        /** Screen type: Status Saver. */
        private const val SCREEN_TYPE_SAVER = 1
        /** Screen type: WhatsApp Cleaner. */
        private const val SCREEN_TYPE_CLEANER = 3
    }

    /**
     * Wires the click handlers and sets the title. The title uses screenType, so it reflects the
     * intent extra only when init has already stored it. Type 2 and type 1 get their own titles;
     * type 3 and any other value keep whatever text5 holds from the layout.
     */
    override fun initViews() {
		binding.text4.setOnClickListener(ClickDispatcher(this, 3))

		// The returned launcher is not kept
		registerForActivityResult(ResultContract()) {}
		// text1 is the media-step row and text2 the notification-step row; updatePermissionViews
		// hides each one once its step is satisfied.
		binding.text1.setOnClickListener(WhatsWebClickListener(this, 0))

		binding.text2.setOnClickListener(SettingsClickListener(this, 0))
		when (screenType) {
			2 -> binding.text5.text = getString(R.string.Whats_Deleted)
			1 -> binding.text5.text = getString(R.string.Status_Saver)
		}
	}

	override fun loadData() {}

	override fun init() {
		// A missing or non-int "type" extra falls back to 1, so a bare launch behaves as the
		// status-saver screen.
		screenType = intent.getIntExtra("type", SCREEN_TYPE_SAVER)
		// The extra is read again here and gives the same value as screenType. Values other than
		// 1, 2 and 3 record no event and leave text3 unchanged.
		if (intent.getIntExtra("type", SCREEN_TYPE_SAVER) == 1) {
			AnalyticsReporter.reportNormalEvent("Open_StatusSaver")
			val htmlString = getString(R.string.allow_necessary_permission_to_save_status)
			// The two-argument fromHtml exists only from API 24 (N); older devices need the
			// one-argument form, which also parses in legacy mode.
			val spanned: Spanned = if (SDK_INT >= VERSION_CODES.N) {
				Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
			} else {
				Html.fromHtml(htmlString)
			}
			binding.text3.text = spanned
		} else if (intent.getIntExtra("type", SCREEN_TYPE_SAVER) == 2) {
			AnalyticsReporter.reportNormalEvent("Open_WhatsDeleted")
		} else if (intent.getIntExtra("type", SCREEN_TYPE_SAVER) == 3) {
			AnalyticsReporter.reportNormalEvent("Open_WhatsClean")
		}
	}

	override fun onResume() {
		super.onResume()
		// Refreshing here covers the user coming back from a system settings screen, where access
		// may have been granted without any callback reaching this activity.
		updatePermissionViews()
	}

	/**
	 * Asks for the three Android 13 media permissions. On grant, and only above API 29, it also
	 * opens the folder picker when tree access is still missing. A denial does nothing, so the
	 * rows stay as they are until the next onResume.
	 */
	fun requestStoragePermission() {
		AppLog.debug("getStoragePermission")
		PermissionRequest(this).apply {
			addPermission("android.permission.READ_MEDIA_IMAGES")
			addPermission("android.permission.READ_MEDIA_VIDEO")
			addPermission("android.permission.READ_MEDIA_AUDIO")
		}.request(object : PermissionCallback {
			override fun onGranted(grantedList: ArrayList<String>, immediate: Boolean) {
				if (SDK_INT > VERSION_CODES.Q) {
					PermissionChecker.requiredPermissions
					if (PermissionChecker.needsMediaFolderAccess(contentResolver)) {
						openDocumentTree(StatusConstants.WHATSAPP_TREE_URI)
					}
				}
				updatePermissionViews()
			}

			override fun onDenied() {}
		})
	}

	/**
	 * EXTRA_INITIAL_URI makes the system picker open at the given location rather than at its
	 * default root. Request code 400 is what onActivityResult matches to validate and persist the
	 * chosen tree.
	 */
	fun openDocumentTree(pickerInitialUri: Uri) {
		val intent = Intent("android.intent.action.OPEN_DOCUMENT_TREE").apply {
			AppLog.debug("pickerInitialUri  $pickerInitialUri")
			putExtra("android.provider.extra.INITIAL_URI", pickerInitialUri)
		}
		startActivityForResult(intent, 400)
	}

	/**
	 * Rows are only ever set to GONE here, and text4 only to VISIBLE, so once a row is hidden it
	 * stays hidden for the life of this activity instance, even if access is later revoked.
	 */
	fun updatePermissionViews() {
		PermissionChecker.requiredPermissions
		val needsFolderAccess = PermissionChecker.needsMediaFolderAccess(contentResolver)
		val requiredPermissionsDenied =
				PermissionChecker.isMediaPermissionDenied()
		val notificationAccessDenied =
				PermissionChecker.isNotificationAccessDenied(contentResolver)
		// On API 30+ the media folder check counts as well
		val mediaFilesDenied: Boolean = if (SDK_INT > VERSION_CODES.Q) {
			// Example: on API 33 with the media permissions granted but no folder picked,
			// needsFolderAccess is true, so mediaFilesDenied is true and text1 stays visible. On
			// API 29 and below the folder check is ignored.
			if (needsFolderAccess || requiredPermissionsDenied) {
				true
			} else {
				false
			}
		} else {
			requiredPermissionsDenied
		}
		AppLog.debug(" checkOne " + mediaFilesDenied + "  checkPermissionNotifacion " + notificationAccessDenied + "  checkWhatsApp " + needsFolderAccess)
		if (!mediaFilesDenied) {
			binding.text1.visibility = View.GONE
		}
		if (!notificationAccessDenied) {
			binding.text2.visibility = View.GONE
		}
		// Type 2 (and any other non-1, non-3 value) needs both steps before text4 appears. Types 1
		// and 3 hide the whole layout group and need only the media step. For example, type 3 with
		// media granted and notification access denied ends with layout gone and text4 visible.
		if (screenType != SCREEN_TYPE_SAVER && screenType != SCREEN_TYPE_CLEANER) {
			if (!mediaFilesDenied && !notificationAccessDenied) {
				binding.text4.visibility = View.VISIBLE
			}
		} else {
			binding.layout.visibility = View.GONE
			if (!mediaFilesDenied) {
				binding.text4.visibility = View.VISIBLE
			}
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Only RESULT_OK counts, so a cancelled picker changes nothing.
		if (resultCode == RESULT_OK && 400 == requestCode) {
			val value = data?.data
			// The grant is persisted only when the returned tree string matches the fixed URI
			// exactly. Any other folder, including a parent or child of that one, shows the toast
			// instead, and the rows are refreshed either way.
			if (value != null && value.toString().equals("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia")) {
				// Persisting FLAG_GRANT_READ_URI_PERMISSION keeps read access to the
				// tree after the app restarts.
				contentResolver.takePersistableUriPermission(value, Intent.FLAG_GRANT_READ_URI_PERMISSION)
			} else {
				ToastUtils.showShort(getString(R.string.permission_incorrect_tip))
			}
			updatePermissionViews()
			AppLog.debug("value is $value")
		} else if (resultCode == RESULT_OK && 401 == requestCode) {
			// For request code 401 with RESULT_OK, the only action is to re-evaluate the rows.
			updatePermissionViews()
		}
		super.onActivityResult(requestCode, resultCode, data)
	}

	override fun onBackPressed() {
		// The ad call comes before super, so it is issued while the activity is still on screen
		// and before the back press finishes it.
		AdManager.showAd(this, "SHOW_NATIVE_INTERSTITIAL_AD", "MainActivity")
		super.onBackPressed()
	}
}
