/*
 * Keeps one shared instance each of an interstitial, a rewarded video and two native ad loaders
 * from the AnyThink SDK, and decides, per screen and task name, whether an ad may be shown and
 * which one. Callers first load ads with preloadAd or loadRewardAd. They then test with canShowAd
 * or checkShowable, which combine the AdWeaveSolution frequency rules with SDK readiness, and
 * finally call showAd with the same task name. showAd stores the source, and show paths store the
 * showing activity's simple class name, in object fields that the SDK listener callbacks later
 * read to tag analytics reports and EventBus events. When isMemberVip is true, nothing is loaded
 * and every check and show returns early.
 */
package ad.manager

import android.app.Activity
import ads.core.AdRemoteConfig
import ads.core.AdWeaveSolution
import ads.core.NetworkGuard
import app.util.AnalyticsReporter
import app.util.AppLog
import app.util.Prefs
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import org.greenrobot.eventbus.EventBus
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.AdEvent
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.ReportAdBean
import whatsapp.web.whatsweb.clonewa.dualchat.ad.view.NativeFullActivity

object AdManager {

    private const val TAG = "AdManager"

    // 广告实例

    private var interstitialAd: ATInterstitial? = null
    /**
     * Created lazily by loadRewardAd, so reward checks in canShowAd and checkShowable return false
     * until that has been called.
     */
    private var rewardVideoAd: ATRewardVideoAd? = null

    /**
     * Both native loaders use the same placement id but are separate ATNative objects with their
     * own request and cache state; each is built on the first call to its load function.
     */
    var nativeFullAd: ATNative? = null
    var nativeNormalAd: ATNative? = null


    private const val interstitialPlacementId = "b645b510220fb2"

    private const val rewardPlacementId = "b645b5101b64c0"//激励id

    private const val nativePlacementId = "b645b51027f3af"//原生广告位id

    /**
     * The normal native listener invokes this on both success and failure, so it signals only that
     * a request finished; callers still need isNativeNormalReady to know an ad is there.
     */
    var onNativeLoaded: (() -> Unit)? = null//原生广告加载完回调


    /**
     * Simple class name of the activity where the last interstitial or native full ad was
     * launched; InterstitialAdListener reads it as the screen in its analytics reports.
     */
    private var lastShownActivity: String? = null
    /**
     * Read once from Prefs under key "MEMBER_VIP" (default false) when the object initializes;
     * later writes to that preference reach this field only if it is assigned directly.
     */
    var isMemberVip: Boolean = Prefs.getValue(false, "MEMBER_VIP")
//    私有状态字段
    private var source: String? = null//广告来源
    /**
     * Assigned only after rewardVideoAd.show succeeds the ready check; every reward listener
     * callback uses it as the screen for EventBus events and analytics.
     */
    private var rewardShownActivity: String? = null//最后一次展示激励的地方  用于激励事件回调更新状态
    /**
     * Assigned on every SHOW_REWARD_AD request, even when no rewarded ad is ready, so it always
     * holds the latest request's source.
     */
    private var rewardSource: String? = null//激励来源


    /**
     * Returns true only when checkShowPermission passes and the ad for the task is ready; unknown
     * task names yield false. Example: on a non-main screen with NetworkGuard disallowing data,
     * SHOW_NATIVE_NORMAL_AD returns false even if the normal native ad is ready.
     */
    fun canShowAd(activity: Activity, taskName: String, source: String?): Boolean {
        var flag = false
        // 为true 表示 检测广告频次通过，可以继续往下走
        if (checkShowPermission(activity, taskName, source)) {
            when (taskName) {

                "SHOW_INTERSTITIAL_AD" -> {
                    if (interstitialAd?.isAdReady == true) {
                        flag = true
                    }
                }

                "SHOW_NATIVE_INTERSTITIAL_AD" -> {
                    // Passes if either the native full ad or the interstitial is ready, matching
                    // the fallback used in showAd, which shows only the interstitial when data is
                    // not allowed.
                    if (NetworkGuard.isDataOrgAllowed() && nativeFullAd != null && nativeFullAd?.checkAdStatus()?.isReady == true) {
                        flag = true
                    } else if (interstitialAd != null && interstitialAd?.isAdReady == true) {
                        flag = true
                    }
                }

                "SHOW_NATIVE_FULL_AD" -> {
                    // 检查原生全屏广告是否准备好
                    if (nativeFullAd != null && nativeFullAd?.checkAdStatus()?.isReady == true) {
                        flag = true
                    }
                }

                "SHOW_REWARD_AD" -> {
                    if (rewardVideoAd?.isAdReady == true) {
                        flag = true
                    }
                }

                "SHOW_NATIVE_NORMAL_AD" -> {
                    // When data is not allowed, normal native ads may appear only on MainActivity;
                    // every other screen gets false regardless of readiness.
                    if (!NetworkGuard.isDataOrgAllowed()) {
                        flag = if (activity::class.java.simpleName == "MainActivity") {
                            isNativeNormalReady()
                        } else false
                    } else {
                        flag = isNativeNormalReady()
                    }
                }


                else -> {
                    flag = false
                }
            }

        }
        return flag
    }

    // 按场景名检测广告频次和广告是否准备好
    fun checkShowable(source: String, taskName: String): Boolean {
        // Activity-free variant of canShowAd: source serves both as the frequency scope and as the
        // screen name in the MainActivity test, so a caller must pass "MainActivity" for
        // SHOW_NATIVE_NORMAL_AD to pass while data is disallowed.
        var flag = false
        if (!isMemberVip && AdWeaveSolution.shouldShowAd(scopeName = source, taskName = taskName)) {
            when (taskName) {

                "SHOW_INTERSTITIAL_AD" -> {
                    if (interstitialAd?.isAdReady == true) {
                        flag = true
                    }
                }

                "SHOW_NATIVE_FULL_AD" -> {
                    if (nativeFullAd?.checkAdStatus()?.isReady == true) {
                        flag = true
                    }
                }

                "SHOW_REWARD_AD" -> {
                    if (rewardVideoAd?.isAdReady == true) {
                        flag = true
                    }
                }

                "SHOW_NATIVE_NORMAL_AD" -> {
                    if (!NetworkGuard.isDataOrgAllowed()) {
                        flag = if (source == "MainActivity") {
                            isNativeNormalReady()
                        } else false
                    } else {
                        flag = isNativeNormalReady()
                    }
                }

                "SHOW_NATIVE_INTERSTITIAL_AD" -> {
                    // Same order as canShowAd: the native full ad is preferred when data is
                    // allowed and ready, otherwise a ready interstitial still passes.
                    if (NetworkGuard.isDataOrgAllowed() && nativeFullAd?.checkAdStatus()?.isReady == true) {
                        flag = true
                    } else if (interstitialAd?.isAdReady == true) {
                        flag = true
                    }
                }

                else -> {
                    flag = false
                }
            }
        }
        return flag
    }




    // region 检测广告权限

    // 用来检测当前广告权限
    fun isAllowed(activity: Activity, taskName: String): Boolean {
        // The scope is the activity's simple class name, so frequency limits are counted per
        // screen class.
        if (isMemberVip) return false
        return AdWeaveSolution.shouldShowAd(
            scopeName = activity::class.java.simpleName,
            taskName = taskName
        )
    }


    /**
     * On MainActivity a non-null source replaces the class name as the scope, so the home screen's
     * slots are limited separately; a null source falls back to the class-name scope. On any other
     * activity source is ignored for the check.
     */
    private fun checkShowPermission(
        activity: Activity,
        taskName: String,
        source: String?
    ): Boolean {
        if (isMemberVip) return false
        // 如果是主页面 走所有限制词的判断
        if (activity::class.java.simpleName == "MainActivity") {
            // 检测广告频次 source是主页广告分配的name
            return if (source != null) {
                !isMemberVip && AdWeaveSolution.shouldShowAd(
                    scopeName = source,
                    taskName = taskName
                )
            } else {
                isAllowed(activity, taskName)
            }
        } else {
            // 不是主页面 走限制频次的判断
            return isAllowed(activity, taskName)
        }
    }
    // endregion


    fun toReportAdBean(atAdInfo: ATAdInfo?): ReportAdBean {
        // Copies six fields from the SDK ad info; a null info yields a bean whose fields are all
        // null through the safe calls.
        return ReportAdBean(atAdInfo?.networkFirmId, atAdInfo?.networkPlacementId, atAdInfo?.ecpm, atAdInfo?.country, atAdInfo?.topOnPlacementId, atAdInfo?.topOnAdFormat)
    }


    // region 广告源管理

    fun preloadAd() {
        // Only units that are not ready are requested again. The interstitial is constructed with
        // its listener once and then reloaded on each call while not ready. The rewarded ad is not
        // touched here and needs loadRewardAd.
        if (isMemberVip) return
        if (interstitialAd?.isAdReady != true) {
            // 注意 这里使用 application 上下文
            if (interstitialAd == null) {
                interstitialAd = ATInterstitial(
                    MyApplication.getInstance(),
                    AdManager.interstitialPlacementId
                )
                interstitialAd?.setAdListener(InterstitialAdListener())
            }
            interstitialAd!!.load()
        }
        if (nativeFullAd?.checkAdStatus()?.isReady != true) {
            loadNativeFullAd()
            AppLog.info("loadAd loadNativeInterstitalAd loadNativeAd")
        }
        if (nativeNormalAd?.checkAdStatus()?.isReady != true) {
            loadNativeNormalAd()
            AppLog.info("loadAd loadNativeNormal loadNativeAd")
        }

    }


    // 加载原生全屏广告
    fun loadNativeFullAd() {
        // Creates the loader on the first call only; every call issues a new makeAdRequest. Its
        // listener just logs and does not notify callers.
        if (nativeFullAd == null) {
            nativeFullAd =
                ATNative(
                    MyApplication.getInstance(), // 上下文
                    AdManager.nativePlacementId, // 广告位 ID
                    object : ATNativeNetworkListener {

                        // 广告加载失败时回调
                        override fun onNativeAdLoadFail(adError: AdError) {
                            AppLog.errorWithArgs(
                                TAG,
                                "onNativeAdLoadFail:" + adError.fullErrorInfo
                            )
                        }

                        // 广告加载成功时回调
                        override fun onNativeAdLoaded() {
                            AppLog.info(TAG)
                        }
                    })
        }
        nativeFullAd!!.makeAdRequest()
    }

    // endregion

    // 加载普通原生广告
    fun loadNativeNormalAd() {
        if (nativeNormalAd == null) {
            // Unlike the full native loader, this listener forwards both outcomes to
            // onNativeLoaded.
            nativeNormalAd = ATNative(
                MyApplication.getInstance(), // 上下文
                nativePlacementId, // 广告位ID
                object : ATNativeNetworkListener {
                    override fun onNativeAdLoaded() {
                        AppLog.info(TAG)
                        onNativeLoaded?.invoke()//原生广告加载完成回调

                    }

                    override fun onNativeAdLoadFail(adError: AdError) {
                        AppLog.errorWithArgs(TAG, "loadNativeNormal onNativeAdLoadFail:" + adError.fullErrorInfo)
                        onNativeLoaded?.invoke()//原生广告加载完成回调

                    }
                })
        }
        nativeNormalAd!!.makeAdRequest() // 开始广告请求
    }




    // region 加载并展示激励广告
    fun loadRewardAd() {
        // The listener is attached once when the object is created, so later calls only reload.
        if (rewardVideoAd == null) {
            rewardVideoAd = ATRewardVideoAd(
                MyApplication.getInstance(),
                rewardPlacementId
            ).apply {
                setAdListener(object : ATRewardVideoListener {
                    override fun onRewardedVideoAdLoaded() {
                        // EventBus codes posted with rewardShownActivity are 1 when an ad loads, 2
                        // when the reward is granted and 3 when the ad closes.
                        EventBus.getDefault().post(AdEvent(rewardShownActivity, 1))
                    }

                    override fun onRewardedVideoAdFailed(error: AdError?) {
                        AppLog.errorWithArgs(TAG, "onRewardedVideoAdFailed:" + error?.fullErrorInfo)
                    }

                    override fun onRewardedVideoAdPlayStart(entity: ATAdInfo?) {

                        // Starts loading the next rewarded ad as soon as playback begins, so
                        // another can be ready by the next request.
                        rewardVideoAd?.load()
                        AnalyticsReporter.reportAdEvent("AD_Show_Reward", rewardShownActivity, toReportAdBean(entity), rewardSource)
                    }

                    override fun onRewardedVideoAdPlayEnd(entity: ATAdInfo?) {
                    }

                    override fun onRewardedVideoAdPlayFailed(error: AdError?, entity: ATAdInfo?) {
                        AppLog.errorWithArgs(
                            TAG,
                            "onRewardedVideoAdPlayFailed:" + error?.fullErrorInfo
                        )
                    }

                    override fun onRewardedVideoAdClosed(entity: ATAdInfo?) {
                        EventBus.getDefault().post(AdEvent(rewardShownActivity, 3))
                        AnalyticsReporter.reportAdEvent("AD_Close_Reward", rewardShownActivity, toReportAdBean(entity), rewardSource)

                    }

                    override fun onReward(entity: ATAdInfo?) {
                        AppLog.info("onReward")
                        EventBus.getDefault().post(AdEvent(rewardShownActivity, 2))
                        AnalyticsReporter.reportAdEvent("AD_Reward_Reward", rewardShownActivity, toReportAdBean(entity), rewardSource)
                    }

                    override fun onRewardedVideoAdPlayClicked(entity: ATAdInfo?) {
                        AnalyticsReporter.reportAdEvent("AD_Click_Reward", rewardShownActivity, toReportAdBean(entity), rewardSource)
                    }
                })
            }
        }
        rewardVideoAd!!.load()
    }
// endregion


    // region 广告展示处理（展示原生全屏 和 普屏处理

    fun showAd(activity: Activity, taskName: String,  source: String?) {
        // The permission check runs again here, but readiness is checked inside each branch; a
        // failed check returns without touching the source field.
        if (!checkShowPermission(activity, taskName, source)) return
        AppLog.info("sourceto showAd $source ")
        // Overwrites the shared source on every permitted request, so interstitial callbacks and
        // showNativeFull report the most recent showAd's source.
        this.source = source

        when (taskName) {
            "SHOW_INTERSTITIAL_AD" -> {
                showInterstitial(activity)
            }

            "SHOW_NATIVE_FULL_AD" -> {

                // This task simply does nothing when data is disallowed; only
                // SHOW_NATIVE_INTERSTITIAL_AD falls back to the interstitial.
                if (!NetworkGuard.isDataOrgAllowed()) return

                AppLog.info("showNativeAd ${nativeFullAd?.checkAdStatus()?.isReady}")
                val isReady = nativeFullAd?.checkAdStatus()?.isReady ?: false

                // 检查原生全屏广告是否准备就绪
                if (isReady) {
                    // The source goes to NativeFullActivity, which shows the cached native ad.
                    NativeFullActivity.Launcher.start(activity,source)

                    lastShownActivity = activity::class.java.simpleName
                }
            }


            "SHOW_REWARD_AD" -> {
                // Recorded before the ready check, so even a request that shows nothing updates
                // the reward source.
                rewardSource=source
                if (rewardVideoAd?.isAdReady == true) {
                    rewardVideoAd?.show(activity)
                    rewardShownActivity=activity::class.java.simpleName
                }
            }

            "SHOW_NATIVE_INTERSTITIAL_AD" -> {
                // Both cache lists are read up front so the price comparison below can use their
                // first entries.
                val nativeAdCaches = nativeFullAd?.checkValidAdCaches()
                val interstitialAdCaches = interstitialAd?.checkValidAdCaches()
                AppLog.error("checkComparePriceAd")
                // 不支持原生全屏广告的 只显示插页
                if (!NetworkGuard.isDataOrgAllowed()) {
                    showInterstitial(activity)
                    AppLog.error("checkComparePriceAd showInterstitalAd")
                } else { //   在支持的页面展示原生可编程原全屏广告

                    // 如果原生全屏和插页都有可用广告 判断拿出其中价格较高的
                    if ((nativeAdCaches != null && nativeAdCaches.size > 0) && (interstitialAdCaches != null && interstitialAdCaches.size > 0)) {
                        AppLog.info(" SHOW_NATIVE_INTERSTITIAL_AD showId ${nativeAdCaches[0].showId} 都有 nativeCheckValidAdCaches  ${nativeAdCaches[0].ecpm} networkFirmId ${nativeAdCaches[0].networkFirmId} ${nativeAdCaches[0].currency} topOnPlacementId ${nativeAdCaches[0].topOnPlacementId} networkPlacementId ${nativeAdCaches[0].networkPlacementId}  intersCheckValidAdCaches ${interstitialAdCaches[0].ecpm} ${interstitialAdCaches[0].currency} topOnPlacementId ${interstitialAdCaches[0].topOnPlacementId} networkPlacementId ${interstitialAdCaches[0].networkPlacementId} showId ${interstitialAdCaches[0].showId} ")


                        // networkFirmId 为 1 时直接展示可编程原全屏

                        if (nativeAdCaches[0].networkFirmId == 1) {
                            showNativeFull(activity)//展示可编程原全屏
                        } else if(nativeAdCaches[0].ecpm > interstitialAdCaches[0].ecpm){//比较两者价格 展示较高的
                            showNativeFull(activity)//展示可编程原全屏
                        } else {
                            showInterstitial(activity)//  展示插屏
                        }
                    } else {
                        // 只有原生全屏 就展示原生全屏
                        if (nativeFullAd?.checkAdStatus()?.isReady == true) {//可编程原全屏
                            // markAdShown runs only in these single-cache paths; the two-cache
                            // comparison above does not call it. This path is also reached when
                            // both caches exist but one is empty.
                            Prefs.markAdShown()
                            showNativeFull(activity)

                            AppLog.info("SHOW_NATIVE_INTERSTITIAL_AD ${nativeAdCaches?.get(0)?.showId} 只有原生广告 nativeCheckValidAdCaches  ${nativeAdCaches?.get(0)?.ecpm} ${nativeAdCaches?.get(0)?.currency} topOnPlacementId ${nativeAdCaches?.get(0)?.topOnPlacementId} networkPlacementId ${nativeAdCaches?.get(0)?.networkPlacementId}")


                        } else if (interstitialAd?.isAdReady == true) {
                            showInterstitial(activity)
                            Prefs.markAdShown()

                            AppLog.info("SHOW_NATIVE_INTERSTITIAL_AD ${interstitialAdCaches?.get(0)?.showId} 只有插页广告 intersCheckValidAdCaches ${interstitialAdCaches?.get(0)?.ecpm} ${interstitialAdCaches?.get(0)?.currency} topOnPlacementId ${interstitialAdCaches?.get(0)?.topOnPlacementId} networkPlacementId ${interstitialAdCaches?.get(0)?.networkPlacementId}")


                        }

                    }
                }
            }

        }
    }

    // 展示插屏广告通用函数
    fun showInterstitial(activity: Activity) {
        // entryAdScenario is called before the readiness check, so the scenario entry is recorded
        // even when nothing is shown.
        ATInterstitial.entryAdScenario(interstitialPlacementId, null)

        // 检查插屏广告是否准备就绪
        if (interstitialAd!!.isAdReady) {
            interstitialAd!!.show(activity)
            lastShownActivity = activity::class.java.simpleName

        }
    }

    // 展示原生全屏广告通用函数
    fun showNativeFull(activity: Activity) {
        // Passes the source field set by the last showAd, so a direct call outside showAd reports
        // whatever source was stored last.
        AppLog.info("showNativeAd ${nativeFullAd?.checkAdStatus()?.isReady}")
        if (nativeFullAd?.checkAdStatus()?.isReady == true) {
            NativeFullActivity.Launcher.start(activity,source)
            lastShownActivity = activity::class.java.simpleName

        }
    }

    // 检测当前普通原生数据是否准备好了
    fun isNativeNormalReady(): Boolean {
        AppLog.error("showNativeNormal()")
        // Only checks the cached state; it does not request a new ad.
        return nativeNormalAd?.checkAdStatus()?.isReady == true
    }


    /**
     * Exposes the nested ClickController object as a property of AdManager.
     */
    val clickController = ClickController

    /** Re-applies the remote ad-click and ad-format settings: their readers re-parse them while null. */
    object ClickController {
        fun calculateAdClickThreshold() {
            AdRemoteConfig.adClickControl = null
            AdRemoteConfig.adFormatControl = null
        }
    }

    /**
     * Reports click, show and close with the shared lastShownActivity and source fields. Load
     * results are only logged, and the video callbacks are empty.
     */
    private class InterstitialAdListener : ATInterstitialListener {
        override fun onInterstitialAdLoaded() {}

        override fun onInterstitialAdLoadFail(adError: AdError?) {
            AppLog.errorWithArgs(TAG, "onInterstitialAdLoadFail:" + adError?.fullErrorInfo)
        }

        override fun onInterstitialAdClicked(info: ATAdInfo?) {
            AnalyticsReporter.reportAdEvent("AD_Click_Interstitial", lastShownActivity, toReportAdBean(info), source)
        }

        override fun onInterstitialAdShow(info: ATAdInfo?) {
            AnalyticsReporter.reportAdEvent("AD_Show_Interstitial", lastShownActivity, toReportAdBean(info), source)
        }

        override fun onInterstitialAdClose(info: ATAdInfo?) {
            AnalyticsReporter.reportAdEvent("AD_Close_Interstitial", lastShownActivity, toReportAdBean(info), source)
        }

        override fun onInterstitialAdVideoStart(info: ATAdInfo?) {}

        override fun onInterstitialAdVideoEnd(info: ATAdInfo?) {}

        override fun onInterstitialAdVideoError(adError: AdError?) {}
    }
}
// endregion
