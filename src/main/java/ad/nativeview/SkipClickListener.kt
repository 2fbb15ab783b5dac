package ad.nativeview

import android.view.View
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper

/**
 * Put on the skip text while the countdown runs: the tap is only tracked, so the ad cannot be left
 * early. CountdownAnimatorListener replaces it with the closing listener when the countdown ends.
 */
class SkipClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }
}
