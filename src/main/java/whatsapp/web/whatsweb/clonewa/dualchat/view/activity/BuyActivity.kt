/*
 * Lists subscription plans from the billing library, starts a purchase when one is tapped, and
 * reports plan views and successful subscriptions to the analytics SDK. init reads the mode (type)
 * and source from the intent and chooses which layouts are visible, and initViews builds the
 * adapter. loadData then fills the adapter from BuyManager, putting yearly_7dayfree first and
 * preselected. A tap stores the plan in selectedProduct and launches billing. A later BuyEvent of
 * type 1 rechecks the subscription, switches to the member layout and reports the price of
 * selectedProduct.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import app.ui.adapter.PlanAdapter
import ad.manager.AdManager
import android.content.Intent
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.util.NavJsonUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.buy.BuyManager
import app.ui.binding.ActivityBuyBinding
import com.android.billingclient.api.ProductDetails
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.alnelia.watools.BaseActivity
import org.greenrobot.eventbus.Subscribe
import java.util.Currency
import kotlinx.coroutines.launch
import app.ui.handlers.ActionClickListener
import app.ui.handlers.DialogClickListener
import app.ui.handlers.NavigationClickListener
import app.ui.handlers.BuyNavigationClickListener
import app.ui.handlers.ResultClickListener
import org.greenrobot.eventbus.ThreadMode
import app.util.AppLog
import app.util.Prefs
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.BeanSelect
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.BuyEvent

class BuyActivity : BaseActivity<ActivityBuyBinding>() {
    var yearlyProduct: ProductDetails? = null
    /**
     * The plan last tapped. buyEvent reads its productId and last pricing phase for analytics, so
     * it is null if no plan was tapped here.
     */
    var selectedProduct: ProductDetails? = null
    lateinit var mAdapter: PlanAdapter
    private val items = ArrayList<BeanSelect<ProductDetails>>()
    /**
     * Mode from the "type" extra. 1, the default, shows secondLayout, or the member view if
     * already VIP. 2 shows thirdLayout, checks membership before listing plans, and shows a
     * per-day price.
     */
    var type = 1
    /**
     * Origin of the screen; passed to launchBillingFlow and added to both analytics events.
     */
    var source: String? = null
    /**
     * Uses mAdapter, set in initViews, and type, set in init, so both must have run before this.
     */
    override fun loadData() {
        lifecycleScope.launch {
            items.clear()
            showLoadingDialog()
            // In mode 2 an active subscription ends loading early. Membership is saved to
            // AdManager and Prefs, the member layout replaces the plan layouts, and no products
            // are queried.
            if (type == 2) {
                val isMember = BuyManager.querrySub()
                if (isMember) {
                    AdManager.isMemberVip = isMember
                    Prefs.putValue(isMember, "MEMBER_VIP")
                    if (AdManager.isMemberVip) {
                        binding.firstLayout.visibility = View.GONE
                        binding.frameLayout.visibility = View.GONE
                        binding.includedBar.vipLayout.visibility = View.VISIBLE
                    }
                    loadingDialog.innerDialog?.dismiss()
                    return@launch
                }
            }

            val result = BuyManager.queryProcessPurchases()
            AppLog.info("Billing productDetailsResult $result")
            val productList = result?.productDetailsList
            // If the result or its product list is null, nothing is added, and the dialog is still
            // dismissed below.
            productList?.let {
                for (item in it) {
                    // The yearly product is inserted at index 0 and marked selected, so it stays
                    // first whatever order the list arrives in. Every other product is appended
                    // unselected.
                    if (item.productId == "yearly_7dayfree") {
                        mAdapter.addData(0, BeanSelect(item, true))
                        yearlyProduct = item
                        if (type == 2) {
                            // The last pricing phase of the offers decides the shown price
                            var priceAmountMicros: Long? = null
                            var priceCurrencyCode: String? = null
                            item.subscriptionOfferDetails?.forEach {
                                it.pricingPhases.pricingPhaseList.forEach { phase ->
                                    priceAmountMicros = phase.priceAmountMicros
                                    priceCurrencyCode = phase.priceCurrencyCode
                                }
                            }
                            // The daily price is the yearly price divided by 365 to two decimals,
                            // prefixed with the currency symbol for the default locale. For
                            // example, 35,990,000 micros in USD gives 35.99 / 365 ≈ 0.0986, shown
                            // as $0.10 under a US locale.
                            val dayMoney =
                                String.format(
                                    "%s%.2f",
                                    Currency.getInstance(priceCurrencyCode!!).symbol,
                                    priceAmountMicros!! / 1000000.0 / 365
                                )
                            AppLog.info("dayMoney  priceAmountMicros $priceAmountMicros priceCurrencyCode $priceCurrencyCode")
                            binding.text6.text = String.format(getString(R.string.week_after_free_7_day_trial), dayMoney)
                        }
                    } else {
                        mAdapter.addData(BeanSelect(item))
                    }
                    AppLog.error("item $item")
                }
            }
            loadingDialog.innerDialog?.dismiss()
            AppLog.info("Billing processPurchases ${productList?.size}")
        }
    }

    override fun initViews() {
        // The adapter receives items, which loadData clears at the start of each load.
        mAdapter = PlanAdapter(items)
        binding.text3.movementMethod = LinkMovementMethod.getInstance()
        val html = getString(R.string.buy_year_team_peovacy)
        // The resource text is HTML, and the LinkMovementMethod set above makes its links
        // tappable. From API 24 (N) the flag-taking fromHtml is used; older versions use the
        // one-argument form.
        binding.text3.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        // Only one plan can be selected: every item is cleared, the tapped one is set, and the
        // whole list is redrawn. The adapter's selectedItem then supplies the product, so a tap
        // starts the billing flow at once.
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            mAdapter.data.forEach { it.selected = false }
            mAdapter.data.get(position).selected = true
            mAdapter.notifyDataSetChanged()
            mAdapter.selectedItem?.data?.let {
                selectedProduct = it
                BuyManager.launchBillingFlow(this, it, source)
            }

        }
        binding.text1.setOnClickListener(NavigationClickListener(this, 1))
        binding.text4.paintFlags = binding.text4.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
        binding.iconImage.setOnClickListener(DialogClickListener(this, 2))
        binding.text2.setOnClickListener(ActionClickListener(this, 2))
        binding.text5.setOnClickListener(BuyNavigationClickListener(this, 1))
        binding.text5.paintFlags = binding.text5.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
        binding.includedBar.actionView.setOnClickListener(ResultClickListener(this, 1))
    }

    override fun isMainActivity(): Boolean {
        return true
    }

    override fun init() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .statusBarColor(R.color.sheet_background_color)
            .fitsSystemWindows(true)
            .init()
        // type defaults to 1 when the extra is missing. Any value other than 1 or 2 leaves the
        // layouts as inflated.
        type = intent.getIntExtra("type", 1)
        source = intent.getStringExtra("source")
        if (type == 1) {
            if (AdManager.isMemberVip) {
                binding.firstLayout.visibility = View.GONE
                binding.frameLayout.visibility = View.GONE
                binding.includedBar.vipLayout.visibility = View.VISIBLE
            } else {
                binding.secondLayout.visibility = View.VISIBLE
                binding.thirdLayout.visibility = View.GONE
                binding.iconImage.visibility = View.VISIBLE
            }
        } else if (type == 2) {
            binding.secondLayout.visibility = View.GONE
            binding.thirdLayout.visibility = View.VISIBLE
        }
        // Pro_Plan_Show is tracked on every init with the source. The ?. calls skip adding the
        // source when createJson gives null.
        val properties = NavJsonUtils.createJson()
        properties?.put("source", source)
        MyApplication.getAnalyticsSdk().track("Pro_Plan_Show", properties)

    }

    object Launcher {
        /**
         * Starts the screen with the two extras that init reads back: type picks the mode, and
         * source is forwarded to billing and analytics.
         */
        fun start(
            act: FragmentActivity,
            type: Int,
            source: String?
        ) {
            val intent = Intent(act, BuyActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("source", source)
            act.startActivity(intent)
        }
    }

    /**
     * Called on the main thread. Only type 1 events are handled, and nothing changes unless
     * querrySub reports a subscription.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buyEvent(event: BuyEvent) {
        if (event.type == 1) {
            lifecycleScope.launch {
                showLoadingDialog()
                val result = BuyManager.querrySub()
                loadingDialog.innerDialog?.dismiss()
                if (result) {
                    AdManager.isMemberVip = true
                    Prefs.putValue(true, "MEMBER_VIP")
                    binding.firstLayout.visibility = View.GONE
                    binding.frameLayout.visibility = View.GONE
                    binding.includedBar.vipLayout.visibility = View.VISIBLE
                    AppLog.info("buyEvent 支付成功")
                    val properties = NavJsonUtils.createJson()
                    properties?.put("source", source)
                    // As in loadData, the last pricing phase across all offers wins. For example,
                    // 35,990,000 micros becomes a cost of 35.99. With no selected product, both
                    // values stay null.
                    var money: Double? = null
                    var currency: String? = null
                    selectedProduct?.subscriptionOfferDetails?.forEach {
                        it.pricingPhases.pricingPhaseList.forEach { phase ->
                            money = phase.priceAmountMicros / 1000000.0
                            currency = phase.priceCurrencyCode
                        }
                    }
                    // Any product other than yearly_7dayfree, including no selection, is reported
                    // as weekly.
                    val product =
                        if (selectedProduct?.productId == "yearly_7dayfree") "yearly" else "weekly"
                    properties?.put("cost", money)
                    properties?.put("currency", currency)
                    properties?.put("plan", product)
                    MyApplication.getAnalyticsSdk().track("Pro_Plan_Subscribe", properties)
                }
            }
        }
    }
}
