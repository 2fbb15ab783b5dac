/*
 * Shows one native ad from AdManager inside a FrameLayout supplied by the caller. showAd clears
 * the container, releases any ad held from an earlier call, and goes on only when the shared
 * nativeNormalAd reports a ready ad. It then picks one of six layouts from adStyle and a remote
 * percentage, inflates it, takes the ad and binds it. Express ads render themselves into the
 * ATNativeAdView, while other ads have their content copied into the layout's views and registered
 * in an ATNativePrepareInfo before prepare is called. The ad taken is kept in nativeAd so
 * destroyAd can release it.
 */
package ad.nativeview

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeImageView
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.NativeAd
import com.google.gson.Gson
import ad.manager.AdManager
import ads.core.AdRemoteConfig
import ads.core.PlacementMapTypeToken
import app.util.AppLog
import kotlin.random.Random
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.ad.view.ActivityNativeEventTracker
import whatsapp.web.whatsweb.clonewa.dualchat.ad.view.LayoutDislikeListener

class NativeAdLoader() {
    /**
     * 1 and 2 select their own layouts; any other value, including the default 0 from the
     * no-argument constructor, selects the normal layout.
     */
    var adStyle: Int = 0
    /**
     * Set true once a ready ad is found in showAd, even if no ad ends up bound, and reset by
     * destroyAd.
     */
    var adShown: Boolean = false
    /**
     * The ad bound to the view, kept so a later showAd or destroyAd can release it.
     */
    var nativeAd: NativeAd? = null
    var adCallback: (() -> Unit)? = null

    constructor(adStyle: Int) : this() {
        this.adStyle = adStyle
    }

    /**
     * Resets adShown and releases the held ad if there is one; the nativeAd reference itself is
     * kept.
     */
    fun destroyAd() {
        adShown = false
        nativeAd?.destory()
        AppLog.info("mNativeAd onDestroy ")
    }

    /**
     * Clearing parent and releasing the previous ad first means repeated calls replace the ad
     * rather than stack views; when no ready ad exists, parent is left empty.
     */
    fun showAd(activity: Activity, parent: FrameLayout) {
        parent.removeAllViews()
        if (nativeAd != null) {
            destroyAd()
        }
        val atItem = AdManager.nativeNormalAd

        // A null nativeNormalAd gives a null status, and the isReady == true check treats that as
        // not ready.
        val checkAdStatus = atItem?.checkAdStatus()
        if (checkAdStatus?.isReady == true) {
            adShown = true
            var atNative: ATNative? = AdManager.nativeNormalAd


            var adLayout: Int
            // The format map is parsed from the remote adformat_control string only while it is
            // still null, so later calls reuse it; a null parse result leaves it null and parsing
            // is tried again next call.
            if (AdRemoteConfig.adFormatControl == null) {
                val formatConfig = MyApplication.getInstance().getRemoteString("adformat_control")
                AppLog.info("initFrebaseConfig updateRemoteConfigMap $formatConfig")
                AdRemoteConfig.adFormatControl = Gson().fromJson(formatConfig, PlacementMapTypeToken().type)
            }
            var percent = AdRemoteConfig.adFormatControl?.get("native")

            // "native" is the percentage of impressions that get the main layouts instead of the new ones
            if ((percent != null && percent != 0) && (percent == 100 || Random.nextInt(100) < percent)) {
                adLayout = 2
            } else {
                adLayout = 1
            }
            AppLog.error("formatPersent $percent")

            // adLayout first holds the family number 1 or 2 and is then overwritten with a layout
            // resource id, so after this block it is a resource id only.
            when (adLayout) {

                1 -> {
                    adLayout = when (adStyle) {

                        1 -> R.layout.ad_topon_native_new
                        2 -> R.layout.ad_topon_native_three_new
                        else -> R.layout.ad_topon_native_normal_new
                    }
                }

                else -> {
                    adLayout = when (adStyle) {
                        1 -> R.layout.ad_topon_native_main
                        2 -> R.layout.ad_topon_native_three
                        else -> R.layout.ad_topon_native_normal
                    }
                }
            }




            val adView = View.inflate(parent.context, adLayout, null)
            parent.addView(adView)
            val nativeAdView = adView.findViewById<ATNativeAdView>(R.id.aTNativeAdView)
            // root is used below without a null check, so every layout chosen above must define
            // it.
            val nativeAdRoot = adView.findViewById<ConstraintLayout>(R.id.root)


            // The ready ad is read before AdManager.loadNativeNormalAd() is called; if it is null
            // nothing is bound, yet the inflated layout stays in parent and adShown stays true.
            val nativeAdTmp = atNative?.nativeAd
            AdManager.loadNativeNormalAd()
            if (nativeAdTmp != null) {
                nativeAd = nativeAdTmp
                nativeAdTmp.setNativeEventListener(ActivityNativeEventTracker(activity, this))
                nativeAd!!.setDislikeCallbackListener(LayoutDislikeListener(parent, this))
                // Express ads render into nativeAdView themselves and pass null prepare info;
                // other ads are filled in by hand from the layout's views.
                val prepareInfo: ATNativePrepareInfo? = if (nativeAd?.isNativeExpress == true) {
                    nativeAd?.renderAdContainer(nativeAdView, null)
                    null
                } else {

                    ATNativePrepareInfo().apply {
                        val context = parent.context
                        val adMaterial = nativeAd!!.adMaterial
                        val titleView = nativeAdRoot.findViewById<TextView>(R.id.native_ad_title)
                        val descView = nativeAdRoot.findViewById<TextView>(R.id.native_ad_desc)
                        val ctaView = nativeAdRoot.findViewById<TextView>(R.id.native_ad_install_btn)
                        val adFromView = nativeAdRoot.findViewById<TextView>(R.id.native_ad_from)
                        val iconViewGroup = nativeAdRoot.findViewById<FrameLayout>(R.id.native_ad_image)
                        val mediaViewGroup = nativeAdRoot.findViewById<FrameLayout>(R.id.native_ad_content_image_area)
                        val iconLogo = nativeAdRoot.findViewById<ATNativeImageView>(R.id.native_ad_logo)
                        // Receives only views that were filled with content, and is passed to
                        // setClickViewList as the clickable areas.
                        val clickViewList = ArrayList<View>()
                        val title: String? = adMaterial.title
                        // TextUtils.isEmpty treats both null and empty text as missing; missing
                        // fields use GONE so the layout closes the gap.
                        if (!TextUtils.isEmpty(title)) {
                            titleView.text = title
                            setTitleView(titleView)
                            clickViewList.add(titleView)
                            titleView.visibility = View.VISIBLE
                        } else {
                            titleView.visibility = View.GONE
                        }
                        val desc: String? = adMaterial.descriptionText
                        if (!TextUtils.isEmpty(desc)) {
                            descView.text = desc
                            setDescView(descView)
                            clickViewList.add(descView)
                            descView.visibility = View.VISIBLE
                        } else {
                            descView.visibility = View.GONE
                        }
                        val logoView: View? = adMaterial.adIconView
                        val iconImageUrl: String? = adMaterial.iconImageUrl
                        // Cleared first so a reused slot never holds two icons; the SDK's icon
                        // view wins over an icon URL, and with neither the slot is INVISIBLE and
                        // keeps its space.
                        iconViewGroup.removeAllViews()
                        val atNativeIconView = ATNativeImageView(context)
                        if (logoView != null) {
                            iconViewGroup.addView(logoView)
                            setIconView(logoView)
                            clickViewList.add(logoView)
                            iconViewGroup.visibility = View.VISIBLE
                        }  else if (!TextUtils.isEmpty(iconImageUrl)) {
                            iconViewGroup.addView(atNativeIconView)
                            atNativeIconView.setImage(iconImageUrl)
                            setIconView(atNativeIconView)
                            clickViewList.add(atNativeIconView)
                            iconViewGroup.visibility = View.VISIBLE
                        } else {
                            iconViewGroup.visibility = View.INVISIBLE
                        }
                        val cta: String? = adMaterial.callToActionText
                        if (!TextUtils.isEmpty(cta)) {
                            ctaView.text = cta
                            setCtaView(ctaView)
                            clickViewList.add(ctaView)
                            ctaView.visibility = View.VISIBLE
                        } else {
                            ctaView.visibility = View.GONE
                        }
                        val nativeAdMediaView: View? = adMaterial.getAdMediaView(mediaViewGroup)
                        val mainImageHeight: Int = adMaterial.mainImageHeight
                        val mainImageWidth: Int = adMaterial.mainImageWidth
                        val screenWidth: Int = context.resources.displayMetrics.widthPixels
                        val layoutParams =
                            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                        // Landscape images are scaled to screen width keeping their ratio, e.g.
                        // 1200x628 on a 1080 px screen gives 628*1080/1200 = 565 px; square,
                        // portrait or unknown sizes use a 1024:600 box, 1080*600/1024 = 632 px.
                        if (mainImageWidth > 0 && mainImageHeight > 0 && mainImageWidth > mainImageHeight) {

                            val targetHeight = mainImageHeight * screenWidth / mainImageWidth
                            layoutParams.width = screenWidth
                            layoutParams.height = targetHeight
                        } else {
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                            layoutParams.height = screenWidth * 600 / 1024
                        }
                        mediaViewGroup.removeAllViews()
                        if (nativeAdMediaView != null) {
                            // A view that already has a parent cannot be added to another
                            // ViewGroup, so the media view is detached from its old parent first.
                            if (nativeAdMediaView.parent != null) {
                                (nativeAdMediaView.parent as? ViewGroup)?.removeView(nativeAdMediaView)
                            }
                            layoutParams.gravity = Gravity.CENTER
                            nativeAdMediaView.layoutParams = layoutParams
                            mediaViewGroup.addView(nativeAdMediaView, layoutParams)
                            clickViewList.add(nativeAdMediaView)
                            mediaViewGroup.visibility = View.VISIBLE
                        }  else if (!TextUtils.isEmpty(adMaterial.mainImageUrl)) {
                            val atNativeImageView = ATNativeImageView(context)
                            atNativeImageView.setImage(adMaterial.mainImageUrl)
                            atNativeImageView.layoutParams = layoutParams
                            mediaViewGroup.addView(atNativeImageView, layoutParams)
                            setMainImageView(atNativeImageView)
                            clickViewList.add(atNativeImageView)
                            mediaViewGroup.visibility = View.VISIBLE
                        } else {
                            mediaViewGroup.removeAllViews()
                            mediaViewGroup.visibility = View.GONE
                        }
                        val fromText: String? = adMaterial.adFrom
                        if (!TextUtils.isEmpty(fromText)) {
                            adFromView.text = fromText
                            adFromView.visibility = View.VISIBLE
                        } else {
                            adFromView.visibility = View.GONE
                        }
                        // The source view is registered even when hidden, while clickViewList
                        // holds only the visible content views.
                        setAdFromView(adFromView)
                        setClickViewList(clickViewList)
                        // The ad-choices logo slot is 40x10 dp, placed at the top end corner.
                        val logoLayoutParams =
                            FrameLayout.LayoutParams(SizeUtils.dp2px(40f), SizeUtils.dp2px(10f))


                        if (adStyle == 1) {
                            logoLayoutParams.gravity = Gravity.TOP or Gravity.END
                        } else {
                            logoLayoutParams.gravity = Gravity.TOP or Gravity.END
                        }

                        setChoiceViewLayoutParams(logoLayoutParams)
                        val adChoicesIcon: String? = adMaterial.adChoiceIconUrl
                        adMaterial.getAdLogo()
                        // With no ad-choices URL the logo keeps the visibility its layout gives it
                        // and is not registered.
                        if (!TextUtils.isEmpty(adChoicesIcon)) {
                            iconLogo.setImage(adChoicesIcon)
                            setAdLogoView(iconLogo)
                            iconLogo.visibility = View.VISIBLE
                        }

                        // Runs after every view is filled and registered, and before prepare.
                        nativeAd?.renderAdContainer(nativeAdView, nativeAdRoot)
                    }
                }
                // prepare runs for both kinds of ad, with null info for express ads and the filled
                // prepare info otherwise.
                nativeAd?.prepare(nativeAdView, prepareInfo)
            }
        }
    }
}
