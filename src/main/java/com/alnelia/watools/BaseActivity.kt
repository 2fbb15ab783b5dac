/*
 * Base for activities whose view comes from a ViewBinding. onCreate locks portrait and inflates
 * the binding by reflection from the subclass's first generic type argument. It then registers
 * MainActivity with EventBus, creates loadingDialog, and calls init, initViews and loadData in
 * that order. onDestroy undoes the dialog and the EventBus registration, and onResume asks
 * AdManager to preload.
 */
package com.alnelia.watools

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import ad.manager.AdManager
import localehelper.Util
import org.greenrobot.eventbus.EventBus
import app.dialog.LoadingDialog
import org.json.JSONException
import androidx.viewbinding.ViewBinding
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VB: ViewBinding> : androidx.appcompat.app.AppCompatActivity() {
    /**
     * This is lateinit and set in onCreate, so showLoadingDialog before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadingDialog: LoadingDialog

    /**
     * This is set only when the direct superclass is a parameterized BaseActivity. A deeper
     * subclass without its own type argument skips inflation and leaves it unset.
     */
    lateinit var binding: VB

    public final override fun attachBaseContext(context: Context?) {
        // A null context is passed to super as null, without the Util.onAttach wrapping.
        super.attachBaseContext(context?.let { Util.onAttach(it) })
    }

    open fun isMainActivity(): Boolean {
        return this is MainActivity
    }

    /* ---- 加载 Dialog ---- */
    fun showLoadingDialog() {
        // innerDialog is created on the first call and reused afterwards; nothing is shown once
        // the activity is finishing.
        val dialog = loadingDialog
        if (!isFinishing) {
            if (dialog.innerDialog == null) {
                dialog.innerDialog = LoadingDialog(this)
            }
            if (dialog.innerDialog != null) {
                dialog.innerDialog?.show()
            }
        }
    }

    public final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //禁止屏幕旋转
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        //绑定id
        (this.javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.run {
            // getMethod throws NoSuchMethodException unless this class has a public
            // inflate(LayoutInflater).
            val clazz = this[0] as Class<*>
            val method: Method? = clazz.getMethod("inflate", LayoutInflater::class.java)
            try {
                // The receiver is null because generated inflate is static. An
                // InvocationTargetException is unwrapped so the real inflate error propagates.
                binding = method?.invoke(null, layoutInflater) as VB
            } catch (e: InvocationTargetException) { throw e.targetException }

            // Reading binding here requires inflate to have succeeded; a failed inflate has
            // already thrown its own cause above.
            setContentView(binding.root)
        }
        // 注册事件总线
        if (isMainActivity()) {
            EventBus.getDefault().register(this)
        }
        loadingDialog = LoadingDialog(this)

        // These three run after binding and loadingDialog are assigned, so subclasses can use
        // both.
        init()
        initViews()
        loadData()
    }

    /**
     * 初始化
     */
    @Throws(JSONException::class)
    abstract fun init();

    /**
     * 初始化控件
     */
    abstract fun initViews();

    /**
     * 加载数据
     */
    abstract fun loadData();

    public override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed so it is not left showing after the activity is destroyed.
        if (loadingDialog.innerDialog != null) {
            loadingDialog.innerDialog?.dismiss()
        }
        if (isMainActivity()) {
            // This matches the registration in onCreate, which is also limited to MainActivity.
            EventBus.getDefault().unregister(this)
        }
    }

    public override fun onResume() {
        super.onResume()
        // The preload runs on every resume, not just the first one.
        AdManager.preloadAd()
    }
}
