package whatsapp.web.whatsweb.clonewa.dualchat.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.VideoView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.image.ImageLoader
import app.util.FileUtils
import player.PlayerManager
import java.lang.ref.WeakReference

/**
 * The media viewers' player, on the framework's VideoView; a tap pauses or plays. Observing a
 * page's lifecycle, it plays while the page is in front.
 */
class SampleCoverVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    VideoView(context, attrs), DefaultLifecycleObserver {

    init {
        setOnClickListener { if (isPlaying) pause() else start() }
    }

    /**
     * Loads [source] (a file path or a uri) when [mime] is a video or a sound and returns true;
     * else hides itself and shows [source] as a picture in [cover].
     */
    fun setUp(source: String, mime: String?, cover: ImageView): Boolean {
        val playable = FileUtils.isVideo(mime) || FileUtils.isAudio(mime)
        if (playable) {
            cover.visibility = GONE
            setVideoURI(ImageLoader.uriOf(source))
        } else {
            visibility = GONE
            ImageLoader.display(source, cover)
        }
        return playable
    }

    override fun onResume(owner: LifecycleOwner) {
        if (visibility == VISIBLE) start()
    }

    override fun onPause(owner: LifecycleOwner) {
        pause()
    }

    override fun start() {
        PlayerManager.playing = WeakReference(this)
        super.start()
    }
}
