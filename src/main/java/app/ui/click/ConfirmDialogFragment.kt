/*
 * A dialog fragment shows a two-button confirmation whose four texts come from its arguments
 * bundle. It has to be created through newInstance or forDelete, because onCreateView calls
 * requireArguments and throws when there are none. Each text button runs its matching callback if
 * one is set. The callbacks are plain fields, so a fragment recreated by the system comes back
 * without them.
 */
package app.ui.click

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.click.ClickDispatcher
import app.ui.binding.DialogCustomBinding
import whatsapp.web.whatsweb.clonewa.dualchat.R

/**
 * Two-button confirmation (layout dialog_custom). The buttons only call [onLeftClick] and
 * [onRightClick]; callers dismiss in them. One instance may be shown again after a dismiss.
 */
class ConfirmDialogFragment : DialogFragment() {
    var onLeftClick: (() -> Unit)? = null
    var onRightClick: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogCustomBinding.inflate(inflater, container, false)
        val args = requireArguments()
        // The bundle's title fills subtitleText and its content fills titleText. captionText is
        // the left button and detailText the right, the same mapping CommonDialog uses.
        binding.subtitleText.text = args.getString(ARG_TITLE)
        binding.titleText.text = args.getString(ARG_CONTENT)
        binding.captionText.text = args.getString(ARG_LEFT)
        binding.detailText.text = args.getString(ARG_RIGHT)
        // With no callback set, a tap does nothing and the dialog stays open.
        binding.captionText.setOnClickListener { onLeftClick?.invoke() }
        binding.detailText.setOnClickListener { onRightClick?.invoke() }
        binding.root.setOnClickListener(ClickDispatcher(this, 1))
        return binding.root
    }

    companion object Factory {
        const val MODE_NONE = 0
        private const val ARG_TITLE = "title"
        private const val ARG_CONTENT = "content"
        private const val ARG_LEFT = "left"
        private const val ARG_RIGHT = "right"

        fun newInstance(title: String, content: String, leftText: String, rightText: String) =
            ConfirmDialogFragment().apply {
                // The texts live in the arguments bundle, so unlike the click callbacks they
                // survive the fragment being recreated.
                arguments = bundleOf(ARG_TITLE to title, ARG_CONTENT to content, ARG_LEFT to leftText, ARG_RIGHT to rightText)
            }

        /** The "delete this file?" question of the media viewers: cancel left, delete right. */
        fun forDelete(context: Context) = newInstance(
            context.getString(R.string.are_you_sure),
            context.getString(R.string.delete_des),
            context.getString(R.string.cancel),
            context.getString(R.string.delete_item)
        )
    }
}
