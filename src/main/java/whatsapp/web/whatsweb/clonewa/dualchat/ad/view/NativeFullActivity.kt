/*
 * Shows a full-screen native ad taken from AdManager, then runs a countdown before the user can
 * leave. initViews checks that the cached ad is ready and finishes otherwise, asks AdManager to
 * load the next ad, and picks one of two layouts by comparing a remote per-network click-control
 * map with the user tag. For self-rendered ads it fills title, description, icon, call-to-action,
 * media, logo, source and shake views and registers them in an ATNativePrepareInfo before prepare;
 * express ads render without one. A ValueAnimator with listeners from ad.nativeview runs the
 * countdown, and onDestroy cancels it and destroys the ad.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.ad.view

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import app.ui.binding.NativeAdBinding
import app.ui.handlers.DialogClickListener
import app.util.AppLog
import ad.manager.AdManager
import ad.nativeview.CountdownAnimatorListener
import ad.nativeview.CountdownUpdateListener
import ad.nativeview.ShakeListener
import ad.nativeview.SkipClickListener
import ads.core.AdRemoteConfig
import ads.core.IntegerMapTypeToken
import com.anythink.core.api.IATThirdPartyMaterial
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeImageView
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.NativeAd
import com.google.gson.Gson
import com.alnelia.watools.BaseActivity
import java.util.HashMap
import java.util.Random
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.R

class NativeFullActivity : BaseActivity<NativeAdBinding>() {

    companion object {
        /**
         * This is static, so it holds the simple class name of whichever activity last called
         * Launcher.start; the dislike listeners read it as well.
         */
        var sourceActivityName: String? = null
        /**
         * Read once when the companion is initialised, so later changes to AdRemoteConfig.userTag
         * are not seen here.
         */
        val userTag = AdRemoteConfig.userTag
    }

    object Launcher {
        @JvmStatic
        fun start(act: Activity, sourceName: String?) {
            val intent = Intent(act, NativeFullActivity::class.java)
            // A null sourceName leaves the extra out, so init reads sourceTo back as null.
            sourceName?.let { intent.putExtra("sourceTo", it) }
            act.startActivity(intent)
            // Set after startActivity returns; because the field is static, a second launch
            // overwrites the name for any instance still open.
            sourceActivityName = act.javaClass.simpleName
        }
    }

    /**
     * Nothing is loaded here; the ad comes from AdManager in initViews.
     */
    override fun loadData() {}

    /**
     * The self-render container inside nativeAdView, looked up lazily in initViews.
     */
    var adContainer: FrameLayout? = null
    /**
     * skipTextView and closeImageView are only looked up from the self-rendered layout, so they
     * stay null for express ads and their click listeners are never set.
     */
    var skipTextView: TextView? = null
    var closeImageView: ImageView? = null
    /**
     * Owned by this activity: destroyed when replaced in initViews and again in onDestroy.
     */
    var nativeAd: NativeAd? = null
    var nativeAdView: ATNativeAdView? = null
    var sourceTo: String? = null
    /**
     * This is in seconds at declaration, but initViews multiplies it by 1000 in place, so
     * afterwards it holds milliseconds (6 becomes 6000).
     */
    var countdownSeconds = 6

    override fun init() {
        // Null when Launcher.start was given a null source name.
        sourceTo = intent.getStringExtra("sourceTo")
    }

    override fun initViews() {
        // Thay đổi background cho layout
        binding.root.let { layout ->
            when (Random().nextInt(5)) {
                // nextInt(5) yields 0 to 4, so each of the five gradients is picked with equal
                // chance.
                0 -> layout.setBackgroundResource(R.drawable.ad_bg_gradient_blue)
                1 -> layout.setBackgroundResource(R.drawable.ad_bg_gradient_green)
                2 -> layout.setBackgroundResource(R.drawable.ad_bg_gradient_green_blue)
                3 -> layout.setBackgroundResource(R.drawable.ad_bg_gradient_light_blue)
                4 -> layout.setBackgroundResource(R.drawable.ad_bg_gradient_light_green)
            }
        }

        // Lấy native ad từ AdManager
        val nativeAdWrapper = AdManager.nativeFullAd
        // A missing wrapper and a missing status both lead to finish below.
        val adStatus = nativeAdWrapper?.checkAdStatus()

        // finish() does not return early, so the countdown setup at the end of initViews still
        // runs for an unready ad.
        if (nativeAdWrapper == null || adStatus == null || !adStatus.isReady) {
            // Quảng cáo không sẵn sàng, đóng activity
            finish()
        } else {
            // Khởi tạo nativeAdView và adContainer nếu cần
            if (nativeAdView == null) {
                // nativeAdView comes from the activity layout and adContainer is found inside it,
                // so nativeAdView must be set first.
                nativeAdView = findViewById(R.id.native_ad)
            }
            if (adContainer == null) {
                adContainer = nativeAdView!!.findViewById(R.id.native_selfrender_view)
            }

            val loadedAd = nativeAdWrapper.getNativeAd()
            // The cached ad is taken first and a fresh one is requested straight after, ready for
            // the next showing.
            AdManager.loadNativeFullAd()
            if (loadedAd != null) {
                // Destroys any ad this instance already held before taking the new one.
                nativeAd?.destory()
                nativeAd = loadedAd

                val adInfo = loadedAd.adInfo
                // networkFirmId is null when adInfo is null, and a null id never equals an Int
                // key, so the default layout is used.
                val networkFirmId = adInfo?.networkFirmId

                // Khởi tạo adClickControl nếu chưa có
                if (AdRemoteConfig.adClickControl == null) {
                    // adclick_control is parsed once into a map from network firm id to threshold
                    // and cached in AdRemoteConfig; if parsing yields null, the check above sees
                    // null and parses again on the next showing.
                    val remoteConfigJson = MyApplication.getRemoteConfig().getString("adclick_control")
                    AppLog.info("initFrebaseConfig updateRemoteConfigMap $remoteConfigJson")
                    val gson = Gson()
                    // The type token gives Gson the full generic map type, so keys and values come
                    // back as Int and compare correctly with networkFirmId.
                    val mapType = IntegerMapTypeToken().type
                    AdRemoteConfig.adClickControl = gson.fromJson<HashMap<Int, Int>>(remoteConfigJson, mapType)
                }

                // Kiểm tra cấu hình bg click dựa trên adClickControl
                val adClickControl = AdRemoteConfig.adClickControl
                // For example, with a map of {8: 3} and userTag 2, an ad from firm 8 gives 3 > 2,
                // so checkBgClick is true; with userTag 3 it stays false.
                var checkBgClick = false
                if (adClickControl != null) {
                    for (key in adClickControl.keys) {
                        AppLog.info("checkBgClick key: $key  networkFirmId ${networkFirmId}")
                        if (key == networkFirmId) {
                            val value = adClickControl[key]
                            AppLog.info("checkBgClick key: $key  value ${value.toString()} NativeFullActivity.userTag $userTag")
                            if (value != null && value > userTag) {
                                checkBgClick = true
                                break
                            }
                        }
                    }
                }
                // isBgClick then decides the layout, the corner for ad choices, and which view the
                // SDK treats as close.
                isBgClick = checkBgClick

                // Làm sạch container cũ và inflate view phù hợp
                adContainer?.removeAllViews()
                // Both layouts must contain every non-null view id looked up below, or the
                // non-null assignments throw; only the shake container may be absent.
                val nativeAdViewItem: View = if (isBgClick) {
                    View.inflate(this, R.layout.native_ad_layout, null)
                } else {
                    View.inflate(this, R.layout.native_full_below_skip_ad_layout, null)
                }
                AppLog.info("checkBgClick checkBgClick $isBgClick")
                adContainer?.addView(nativeAdViewItem)

                // Set sự kiện cho native ad
                nativeAd!!.setNativeEventListener(NativeAdEventListener(this))

                AppLog.info("!mNativeAd!!.isNativeExpress() ${!loadedAd.isNativeExpress}")
                // Stays null for express ads, which render their own views.
                var prepareInfo: ATNativePrepareInfo? = null
                if (!loadedAd.isNativeExpress) {
                    prepareInfo = ATNativePrepareInfo()
                    // The material is asserted non-null for self-rendered ads, so a null material
                    // throws here.
                    val nativeAdMaterial: IATThirdPartyMaterial = loadedAd.getAdMaterial()!!
                    // Khai báo các view hiển thị thông tin quảng cáo
                    val titleView: TextView = nativeAdViewItem.findViewById(R.id.native_ad_title)
                    val descView: TextView = nativeAdViewItem.findViewById(R.id.native_ad_desc)
                    val ctaView: TextView = nativeAdViewItem.findViewById(R.id.native_ad_install_btn)
                    val adFromView: TextView = nativeAdViewItem.findViewById(R.id.native_ad_from)
                    val iconView: FrameLayout = nativeAdViewItem.findViewById(R.id.native_ad_image)
                    val mainView: FrameLayout = nativeAdViewItem.findViewById(R.id.native_ad_content_image_area)
                    val adLogoView: ATNativeImageView = nativeAdViewItem.findViewById(R.id.native_self_adlogo)
                    // Kept as fields so the click listeners set at the end of initViews can reach
                    // them.
                    skipTextView = nativeAdViewItem.findViewById(R.id.skip_text_view)
                    closeImageView = nativeAdViewItem.findViewById(R.id.close_image_view)
                    val topView: RelativeLayout = nativeAdViewItem.findViewById(R.id.rlAll)
                    // Nullable because the shake container is optional in the layouts.
                    val shakeView: FrameLayout? = nativeAdViewItem.findViewById(R.id.ad_shake_container)

                    val list: MutableList<View> = mutableListOf()

                    // Cấu hình titleView
                    val title = nativeAdMaterial.title
                    // Each text field follows the same pattern: it is shown and registered with
                    // prepareInfo when non-empty, and hidden with GONE otherwise.
                    if (!TextUtils.isEmpty(title)) {
                        titleView.text = title
                        prepareInfo.setTitleView(titleView)
                        titleView.visibility = View.VISIBLE
                    } else {
                        titleView.visibility = View.GONE
                    }

                    // Cấu hình descView
                    val descText = nativeAdMaterial.descriptionText
                    if (!TextUtils.isEmpty(descText)) {
                        descView.text = descText
                        prepareInfo.setDescView(descView)
                        list.add(descView)
                        descView.visibility = View.VISIBLE
                    } else {
                        descView.visibility = View.GONE
                    }

                    // Cấu hình iconView
                    val iconAdView = nativeAdMaterial.adIconView
                    val iconImageUrl = nativeAdMaterial.iconImageUrl
                    iconView.removeAllViews()
                    val iconContainer = ATNativeImageView(this@NativeFullActivity)
                    // A view supplied by the SDK takes priority over an icon URL; with neither,
                    // the icon frame is hidden.
                    when {
                        iconAdView != null -> {
                            iconView.addView(iconAdView)
                            prepareInfo.setIconView(iconAdView)
                            list.add(iconAdView)
                            iconView.visibility = View.VISIBLE
                        }
                        !TextUtils.isEmpty(iconImageUrl) -> {
                            iconView.addView(iconContainer)
                            iconContainer.setImage(iconImageUrl)
                            prepareInfo.setIconView(iconContainer)
                            list.add(iconContainer)
                            iconView.visibility = View.VISIBLE
                        }
                        else -> {
                            iconView.visibility = View.GONE
                        }
                    }

                    // Cấu hình ctaView
                    val ctaText = nativeAdMaterial.callToActionText
                    if (!TextUtils.isEmpty(ctaText)) {
                        ctaView.text = ctaText
                        prepareInfo.setCtaView(ctaView)
                        list.add(ctaView)
                        ctaView.visibility = View.VISIBLE
                    } else {
                        ctaView.visibility = View.GONE
                    }

                    // Cấu hình mainView (media)
                    val mediaView = nativeAdMaterial.getAdMediaView(mainView)
                    val imageHeight = nativeAdMaterial.mainImageHeight
                    val imageWidth = nativeAdMaterial.mainImageWidth
                    val screenWidth = resources.displayMetrics.widthPixels
                    val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // Only landscape images with known sizes are scaled this way, and the positive
                    // checks keep division by zero out.
                    if (imageWidth > 0 && imageHeight > 0 && imageWidth > imageHeight) {
                        // For example, on a 1080 px screen a 1200x628 image gives 1080*628/1200 =
                        // 565 px; other sizes fall back to 1080*600/1024 = 632 px.
                        val calculatedHeight = screenWidth * imageHeight / imageWidth
                        layoutParams.width = screenWidth
                        layoutParams.height = calculatedHeight
                    } else {
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams.height = screenWidth * 600 / 1024
                    }
                    mainView.removeAllViews()

                    when {
                        mediaView != null -> {
                            // The media view may arrive already attached to a parent; addView
                            // throws for such a child, so it is detached first.
                            if (mediaView.parent != null) {
                                (mediaView.parent as ViewGroup).removeView(mediaView)
                            }
                            layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                            mediaView.layoutParams = layoutParams
                            mainView.addView(mediaView, layoutParams)
                            list.add(mediaView)
                            mainView.visibility = View.VISIBLE
                        }
                        !TextUtils.isEmpty(nativeAdMaterial.mainImageUrl) -> {
                            val imageContainer = ATNativeImageView(this@NativeFullActivity)
                            imageContainer.setImage(nativeAdMaterial.mainImageUrl)
                            imageContainer.layoutParams = layoutParams
                            mainView.addView(imageContainer, layoutParams)
                            prepareInfo.setMainImageView(imageContainer)
                            list.add(imageContainer)
                            mainView.visibility = View.VISIBLE
                        }
                        else -> {
                            mainView.removeAllViews()
                            mainView.visibility = View.GONE
                        }
                    }

                    // Cấu hình adLogoView
                    val adLogoUrl = nativeAdMaterial.adChoiceIconUrl
                    val adLogoBitmap: Bitmap? = nativeAdMaterial.adLogo
                    when {
                        // A logo URL wins over a bitmap, and only the URL case registers the logo
                        // view with prepareInfo.
                        !TextUtils.isEmpty(adLogoUrl) -> {
                            adLogoView.setImage(adLogoUrl)
                            prepareInfo.setAdLogoView(adLogoView)
                            adLogoView.visibility = View.VISIBLE
                        }
                        adLogoBitmap != null -> {
                            adLogoView.setImageBitmap(adLogoBitmap)
                            adLogoView.visibility = View.VISIBLE
                        }
                        else -> {
                            adLogoView.setImageBitmap(null)
                            adLogoView.visibility = View.GONE
                        }
                    }

                    // Cấu hình adFromView
                    val adFrom = nativeAdMaterial.adFrom
                    if (!TextUtils.isEmpty(adFrom)) {
                        adFromView.text = adFrom
                        adFromView.visibility = View.VISIBLE
                    } else {
                        adFromView.visibility = View.GONE
                    }
                    // Registered with prepareInfo even when hidden because the source text is
                    // empty.
                    prepareInfo.setAdFromView(adFromView)

                    // Cấu hình shakeView nếu có
                    val shakeWidth = SizeUtils.dp2px(100f)
                    val shakeHeight = SizeUtils.dp2px(100f)
                    val shakeViewComponent = nativeAdMaterial.getShakeView(shakeWidth, shakeHeight, ShakeListener())
                    if (shakeViewComponent != null && shakeView != null) {
                        shakeView.visibility = View.VISIBLE
                        shakeView.removeAllViews()
                        val shakeLayoutParams = FrameLayout.LayoutParams(shakeWidth, shakeHeight)
                        shakeLayoutParams.gravity = Gravity.CENTER
                        shakeView.addView(shakeViewComponent, shakeLayoutParams)
                    }

                    // Cấu hình vị trí cho layout ad choices
                    val adChoicesLayoutParams = FrameLayout.LayoutParams(
                        SizeUtils.dp2px(40f),
                        SizeUtils.dp2px(10f)
                    )
                    // The 40x10 dp ad-choices box sits at the top end in bg-click mode and at the
                    // top start otherwise.
                    adChoicesLayoutParams.gravity = if (isBgClick) Gravity.END or Gravity.TOP else Gravity.START or Gravity.TOP
                    prepareInfo.setChoiceViewLayoutParams(adChoicesLayoutParams)

                    // In bg-click mode the skip text acts as the SDK's close view; otherwise the
                    // close image does.
                    prepareInfo.setCloseView(if (isBgClick) skipTextView else closeImageView)

                    // Set dislike callback listener
                    AppLog.info("checkBgClick checkBgClick $isBgClick")
                    // Close taps are reported through ActivityDislikeListener, which reads this
                    // activity's sourceTo.
                    loadedAd.setDislikeCallbackListener(ActivityDislikeListener(this))
                    // Self-rendered ads render into adContainer, while express ads below are given
                    // a null container.
                    loadedAd.renderAdContainer(nativeAdView, adContainer)

                } else {
                    loadedAd.renderAdContainer(nativeAdView, null)
                }

                // Chuẩn bị native ad với nativeAdView và prepareInfo (prepareInfo có thể null nếu là native express)
                loadedAd.prepare(nativeAdView, prepareInfo)
            }
        }

        // Thiết lập đếm ngược
        countdownSeconds *= 1000
        // Counts down from the total in milliseconds to 0 over that span plus 1 ms; with the
        // default of 6 this runs from 6000 to 0 over 6001 ms.
        countdownAnimator = ValueAnimator.ofInt(countdownSeconds, 0).apply {
            duration = (countdownSeconds + 1).toLong()
        }
        // The listeners attach only when the views were found, which happens only for
        // self-rendered ads, so express ads and an unready ad get no tap handlers.
        skipTextView?.setOnClickListener(SkipClickListener())
        // Both the end listener and the per-frame listener receive this activity.
        countdownAnimator.addListener(CountdownAnimatorListener(this))
        countdownAnimator.addUpdateListener(CountdownUpdateListener(this))
        countdownAnimator.start()
        closeImageView?.setOnClickListener(DialogClickListener(this, 1))
    }

    /**
     * Set in initViews before the layout is inflated; it stays false when the ad was not ready or
     * no loaded ad was returned.
     */
    var isBgClick = false
    /**
     * onDestroy reads this field, so it must be assigned by then; initViews assigns it on every
     * path, including after finish().
     */
    private lateinit var countdownAnimator: ValueAnimator

    /**
     * The empty override skips super, so the back button does nothing while this screen is shown.
     */
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown's listeners hold this activity; they go before the animator is cancelled.
        countdownAnimator.removeAllListeners()
        countdownAnimator.cancel()
        // Destroys the ad this instance took from AdManager, and does nothing if no ad was taken.
        nativeAd?.destory()
    }
}
