/*
 * A page subclasses this with its binding class as the type argument. onCreateView finds that
 * class by reflection and calls its static three-argument inflate. onViewCreated runs initView
 * and, when enabled, registers with EventBus, and onDestroyView unregisters.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType

/** Base of the app's pages: the binding is inflated from the type argument, then initView(). */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    lateinit var binding: VB

    abstract fun initView()

    open fun isEventBusEnabled(): Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Works only when the direct superclass is BaseFragment<SomeBinding>. A deeper subclass or
        // a raw one makes this cast fail.
        val clazz = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        val method = clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        // The receiver is null because inflate is static. Reading binding before this line throws
        // UninitializedPropertyAccessException.
        binding = method.invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The isRegistered check avoids EventBus's exception on a second registration when the
        // view is recreated.
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        // Unregisters whenever registered, whatever isEventBusEnabled returns now.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }
}
