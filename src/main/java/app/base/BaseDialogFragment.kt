package app.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import whatsapp.web.whatsweb.clonewa.dualchat.R

/** Base of the app's bottom sheets. */
open class BaseDialogFragment : BottomSheetDialogFragment() {
    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme
}
