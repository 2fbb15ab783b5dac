/*
 * Tests LanguageActivity started as a first run on a Malay device. The current language sits on
 * top and selected, and a tapped language takes over the selection. Confirming saves the choice,
 * records a first start time and opens MainActivity. MainActivity is then built from that intent
 * with the system set back to Malay, and must still show French text, so the saved choice wins
 * over the system locale.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testutil.assertOnScreen
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.R

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {

    /**
     * findViewHolderForAdapterPosition only finds rows that are laid out, so the test scrolls and
     * idles before reading a row.
     */
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    private fun name(list: RecyclerView, position: Int) = row(list, position).findViewById<TextView>(R.id.tvName).text.toString()

    /**
     * Runs in Malay on a fixed screen size, the bounds that assertOnScreen checks the OK button
     * against.
     */
    @Test
    @Config(qualifiers = "ms-w360dp-h640dp-xhdpi")
    fun currentLanguageOnTopSelectedAndTheChoiceAppliedToTheNextScreen() {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java, Intent().putExtra("first", true)).setup().get()
        shadowOf(activity.mainLooper).idle()
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        assertEquals("Melayu", name(list, 0))
        assertTrue(row(list, 0).findViewById<TextView>(R.id.tvName).isSelected)
        assertEquals("Bahasa", activity.findViewById<TextView>(R.id.tvTitle).text.toString()) // the screen in Malay

        // Row 7 starts off screen; scrolling and idling lays it out so it can be read and tapped.
        list.scrollToPosition(7)
        shadowOf(activity.mainLooper).idle()
        assertEquals("Français", name(list, 7))
        row(list, 7).performClick()
        shadowOf(activity.mainLooper).idle()
        assertTrue(row(list, 7).findViewById<TextView>(R.id.tvName).isSelected)
        list.scrollToPosition(0)
        shadowOf(activity.mainLooper).idle()
        // Only one row stays selected: row 0 loses its selection once Français is tapped.
        assertFalse(row(list, 0).findViewById<TextView>(R.id.tvName).isSelected)

        val ok = activity.findViewById<TextView>(R.id.tvRightSubmit)
        assertOnScreen(ok)
        ok.performClick()
        val saved = RuntimeEnvironment.getApplication().getSharedPreferences("language_setting", Context.MODE_PRIVATE)
        assertEquals("fr", saved.getString("key_language", null))
        assertNotEquals(0L, Prefs.getFirstStartTime())
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertFalse(next.getBooleanExtra("showNotication", true))
        assertTrue(activity.isFinishing)

        RuntimeEnvironment.setQualifiers("ms") // as on the next start: the app in the system's language again
        val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tile = home.findViewById<View>(R.id.hvRepetText).findViewById<TextView>(R.id.center)
        assertEquals("fr" to "Répéteur de texte", home.resources.configuration.locales[0].language to tile.text.toString())
    }
}
