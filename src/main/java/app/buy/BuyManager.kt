/*
 * Connects to Google Play Billing for subscriptions through one billing client, whose purchase
 * listener and connection listener both hand work to a shared IO coroutine scope. When setup
 * succeeds it queries owned subscriptions, acknowledges purchased ones, and stores the resulting
 * membership flag in AdManager and Prefs. When setup fails or the service disconnects, it retries
 * the connection with a growing delay. Product details from queryProcessPurchases feed
 * launchBillingFlow, which opens the purchase screen and reports an analytics event. New purchases
 * from the listener pass through processPurchaseList and post a BuyEvent when it returns true.
 */
package app.buy

import android.app.Activity
import ad.manager.AdManager
import app.util.NavJsonUtils
import app.util.AppLog
import app.util.Prefs
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsParams.Product
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.BuyEvent

object BuyManager {
    /**
     * SupervisorJob keeps one failed launch from cancelling the other coroutines in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Only ever doubled here, so each reconnect call starts from the delay the previous call
     * reached.
     */
    private var retryDelayMs = 2000L

    /**
     * Only OK results with a non-null list are handled, and processing runs in the scope because
     * acknowledging suspends.
     */
    private val billingClient: BillingClient =
        BillingClient.newBuilder(MyApplication.getInstance())
            .enablePendingPurchases().setListener { billingResult: BillingResult?, list: MutableList<Purchase>? ->
                if (billingResult?.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                    scope.launch {
                        // True when at least one purchased item was already acknowledged or was
                        // just acknowledged.
                        if (processPurchaseList(list)) {
                            EventBus.getDefault().post(BuyEvent(1))
                        }
                    }
                }
            }
            .build()

    private val billingClientStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                scope.launch {
                    // Runs after setup, so the client is ready when the subscription query is
                    // made.
                    val isMember = querrySub()
                    AdManager.isMemberVip = isMember
                    Prefs.putValue(isMember, "MEMBER_VIP")
                    AppLog.debug("Billing response OK AdManager.isMemberVip ${AdManager.isMemberVip}")
                }
                // Logged at once, before the launched query has finished.
                AppLog.debug("Billing response OK")
            } else {
                AppLog.error("Billing${billingResult.debugMessage}")
                scope.launch {
                    // A failed setup goes through the same delayed retry as a disconnect.
                    reconnect()
                }
            }
        }

        override fun onBillingServiceDisconnected() {
            AppLog.error("Billing GBPL Service disconnected")
            scope.launch {
                reconnect()
            }
        }
    }

    /**
     * The count grows only when startConnection throws, and a call that returns counts as
     * connected even though the setup result arrives later through the listener. Starting at 2000
     * ms with every call throwing, it waits 2, 4 and 8 seconds, then stops with retryDelayMs at
     * 16000.
     */
    suspend fun reconnect() {
        var count = 1
        var connected = false
        // Retries with a doubling delay until the connection is started or three attempts have failed
        while (count <= 3 && !connected) {
            try {
                delay(retryDelayMs)
                billingClient.startConnection(billingClientStateListener)
                connected = true
            } catch (e: Exception) {
                e.message?.let { AppLog.error("Billing $it") }
                count++
            }
            retryDelayMs *= 2
        }
    }

    fun launchBillingFlow(activity: Activity, productDetails: ProductDetails, source: String?) {
        // Only the first offer's token is used; when there is no subscription offer it stays null
        // and setOfferToken is skipped.
        val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken
        val productDetailsParamsList = listOf<ProductDetailsParams>(
            ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .apply {
                    offerToken?.let { setOfferToken(it) }
                }.build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build()
        // Returns once the flow is launched; the purchase outcome reaches the billing client's
        // listener instead.
        val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
        AppLog.debug(" buy billingResult $billingResult")

        val reportBean = NavJsonUtils.createJson()
        // createJson can return null, in which case every put is skipped and track gets null.
        reportBean?.put("source", source)
        var price: Double? = null
        var currency: String? = null
        // Each phase overwrites the previous values, so the last phase of the last offer wins;
        // 4990000 micros gives 4.99.
        productDetails.subscriptionOfferDetails?.forEach { subscriptionOfferDetail ->
            subscriptionOfferDetail.pricingPhases.pricingPhaseList.forEach {
                price = it.priceAmountMicros / 1000000.0
                currency = it.priceCurrencyCode
            }
        }

        // Any product id other than yearly_7dayfree is reported as weekly.
        val plan =
            if (productDetails.productId == "yearly_7dayfree") {
                "yearly"
            } else {
                "weekly"
            }
        reportBean?.put("cost", price)
        reportBean?.put("currency", currency)
        reportBean?.put("plan", plan)
        MyApplication.getAnalyticsSdk().track("Pro_Plan_Continue", reportBean)
    }

    fun startBilling() {
        try {
            // The connection result arrives asynchronously through billingClientStateListener.
            billingClient.startConnection(billingClientStateListener)
        } catch (e: Exception) {
            AppLog.error("Error starting the billing connection: ${e.message}")
        }
    }

    /**
     * Null or empty input gives false, and non-purchased states such as pending are skipped. The
     * method returns at the first purchased item that is already acknowledged or acknowledged now.
     * A failed acknowledgement is logged and the loop moves on to the next purchase.
     */
    suspend fun processPurchaseList(purchases: List<Purchase>?): Boolean {
        purchases ?: return false
        for (purchase in purchases) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                    val ackPurchaseResult = withContext(Dispatchers.IO) {
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams.build())
                    }
                    if (ackPurchaseResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        return true
                    } else {
                        AppLog.debug("Billing ackPurchaseResult responseCode ${ackPurchaseResult.responseCode} ackPurchaseResult $ackPurchaseResult ackPurchaseResult.debugMessage ${ackPurchaseResult.debugMessage}")
                    }
                } else {
                    return true
                }
            }
        }
        return false
    }

    suspend fun querrySub(): Boolean {
        AppLog.info("querrySub() ${billingClient.isReady}")
        // The connection is started but not awaited, so the query below runs immediately.
        if (!billingClient.isReady) {
            startBilling()
        }

        // This overload takes a product type string, hence the deprecation suppression.
        @Suppress("DEPRECATION") val purchasesResult =
            billingClient.queryPurchasesAsync(BillingClient.ProductType.SUBS)
        AppLog.debug("Billing purchasesResult $purchasesResult")
        return processPurchaseList(purchasesResult.purchasesList)
    }

    /**
     * Queries the details of the two subscription products offered on the purchase screen.
     */
    suspend fun queryProcessPurchases(): ProductDetailsResult {
        val list = ArrayList<Product>()
        list.add(
            Product.newBuilder()
                .setProductId("yearly_7dayfree")
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )
        list.add(
            Product.newBuilder()
                .setProductId("weekly_nofree")
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )

        val queryProductDetailsParams = QueryProductDetailsParams
            .newBuilder()
            .setProductList(list)

        // The result holds both the billing result and the product details list, so callers must
        // check each.
        return withContext(Dispatchers.IO) { billingClient.queryProductDetails(queryProductDetailsParams.build()) }
    }
}
