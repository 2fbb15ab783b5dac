/*
 * Dialog that shows a message from its arguments and wires three rows to separate click listeners,
 * each built with this fragment and a kind number. onCreate reads the message, onCreateView puts
 * it into the label, and onDestroyView clears the binding. onClose is a public callback taking an
 * Int code that other classes can set.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.click.ButtonClickListener
import app.ui.binding.FragmentDocumentDialogBinding
import app.ui.handlers.DispatchClickListener
import app.ui.handlers.FeatureClickListener

class MessageFragment : BaseDialogFragment() {

    private var message: String? = null
    private var binding: FragmentDocumentDialogBinding? = null
    var onClose: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            message = it.getString(ARG_PARAM1)
            it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDocumentDialogBinding.inflate(inflater)
        // A null message, for example when no arguments were set, leaves the label showing empty
        // text.
        binding?.label?.text = message
        binding?.row1?.setOnClickListener(DispatchClickListener(this, 2))

        binding?.row2?.setOnClickListener(FeatureClickListener(this, 3))

        binding?.row3?.setOnClickListener(ButtonClickListener(this, 3))

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }
}
