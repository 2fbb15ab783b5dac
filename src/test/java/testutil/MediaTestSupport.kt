package testutil

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Waiting for the media screens' background work, and their databases, in the status-saver and saved-file tests. */
object MediaTestSupport {
    /** What a thread or coroutine of the app threw and nothing caught: on a device, a crash. */
    @Volatile
    private var crash: Throwable? = null

    /**
     * Runs the main looper (its clock too, for delays and frames) until [cond] holds; fails after
     * [timeoutMs], or with the app's crash.
     */
    fun idleUntil(timeoutMs: Long = 5000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!cond()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out", crash)
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        crash?.let { throw AssertionError("the app crashed", it) }
    }

    /**
     * Closes and forgets both database singletons, so the next test starts empty, and the file
     * provider's roots, which are the folders of the test that first shared a file.
     */
    fun reset() {
        crash = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e; e.printStackTrace() }
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        Background.forgetDatabases()
    }

    /** Shows page [position] of [pager] and returns its fragment once it has a view. */
    inline fun <reified F : Fragment> FragmentActivity.page(pager: ViewPager2, position: Int): F {
        pager.currentItem = position
        idleUntil { supportFragmentManager.findFragmentByTag("f$position")?.view != null }
        return supportFragmentManager.findFragmentByTag("f$position") as F
    }

    /** Taps [view] of [host], starts the viewer that opened, and returns its one page once shown. */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified F : Fragment> openViewer(host: Activity, view: View): F {
        view.performClick()
        val intent = shadowOf(host).nextStartedActivity
        val viewer = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup().get()
        idleUntil { viewer.supportFragmentManager.fragments.isNotEmpty() }
        return viewer.supportFragmentManager.fragments.single() as F
    }

    /** The view [id] of the cell at [position] (the cell itself when [id] is 0). */
    fun cell(recycler: RecyclerView, position: Int, id: Int = 0): View {
        val item = recycler.findViewHolderForAdapterPosition(position)!!.itemView
        return if (id == 0) item else item.findViewById(id)
    }
}
