package whatsapp.web.whatsweb.clonewa.dualchat

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Not a test: "use the app" (README: `mvn -B test -Prun`). Starts the launcher activity named in the
 * manifest, lets its timers run, follows each screen of the app it starts, and writes what each one
 * shows to target/screen/<Activity>.txt (view tree) and, with NATIVE graphics, <Activity>.png.
 * A permission dialog is answered "deny", as a user who closes it. No network: the pom's argLine
 * sends HTTP(S) to a closed local port, so the app takes its offline paths.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunAppScreen {
    private val out = File("target/screen")
    private val answered = HashSet<ShadowActivity.PermissionsRequest>()

    @Test
    fun run() {
        out.mkdirs()
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var previous: ActivityController<Activity>? = null
        var screens = 0
        while (intent != null && screens++ < 12) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            previous?.let { if (it.get().isFinishing) it.pause().stop().destroy() else it.pause().stop() }
            val controller = Robolectric.buildActivity(cls, intent).setup()
            println("screen ${cls.simpleName}")
            intent = settle(controller.get())
            write(controller.get())
            previous = controller
        }
    }

    /** Runs the main looper (with its clock) for up to 30 s; returns the next screen of this app it starts. */
    private fun settle(activity: Activity): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        repeat(300) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            val request = shadowOf(activity).lastRequestedPermission
            if (request != null && answered.add(request)) {
                println("  permission ${request.requestedPermissions.joinToString()}: denied")
                val denied = IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied)
            }
            var own: Intent? = null
            while (true) {
                val next = app.nextStartedActivity ?: break
                if (own == null && next.component?.packageName == activity.packageName) own = next
                else println("  leaves the app: $next")
            }
            if (own != null) return own
        }
        return null
    }

    private fun write(activity: Activity) {
        val root = activity.window.decorView
        val name = activity.javaClass.simpleName
        val tree = StringBuilder()
        dump(root, 0, tree)
        File(out, "$name.txt").writeText(tree.toString())
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) {
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            File(out, "$name.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("  written ${out.absolutePath}/$name.txt")
        print(tree)
    }

    private fun dump(v: View, depth: Int, sb: StringBuilder) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id != View.NO_ID) try { "#" + v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "#0x" + Integer.toHexString(v.id) } else ""
        val text = (v as? TextView)?.text?.let { " \"" + (if (it.length > 120) "${it.take(120)}…" else it) + "\"" } ?: ""
        sb.append("  ".repeat(depth)).append(v.javaClass.simpleName).append(id).append(text)
            .append(" [${v.left},${v.top} ${v.width}x${v.height}]\n")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1, sb)
    }
}
