/*
 * Two-option dialog whose checked box depends on an Int argument. Tapping the second layout goes
 * through ClickHandler kind 0, which checks the second box, dismisses the dialog and calls onClose
 * with 1. The binding is public so that handler can reach the check boxes.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.ui.binding.FragmentWebModeDialogBinding
import app.ui.handlers.RepeatActionClickListener

class RateDialogFragment : BaseDialogFragment() {
    private var rating: Int? = null
    var binding: FragmentWebModeDialogBinding? = null
    var onClose: (Int.() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            rating = it.getInt(ARG_PARAM1, 1)
            it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWebModeDialogBinding.inflate(inflater)
        // Example: no arguments leaves rating null, so the first box is checked; a bundle without
        // the key yields the default 1, so the second box is checked.
        if (rating?.equals(1) == true) {
            binding?.secondCheckBox?.isChecked = true
        } else {
            binding?.firstCheckBox?.isChecked = true
        }

        binding?.secondLayout?.setOnClickListener(ClickHandler(this, 0))

        binding?.firstLayout?.setOnClickListener(RepeatActionClickListener(this, 2))

        return binding?.root
    }


    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }
}
