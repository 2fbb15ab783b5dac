/*
 * Tests CountryActivity's two lists and its letter index. Typing switches to the search list,
 * filtered by name or code. Picking a row returns the country and raises its stored hot count.
 * Touching the index bar scrolls the main list to that letter. start() idles the main looper after
 * setup so the lists are filled before any check.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import whatsapp.web.whatsweb.clonewa.dualchat.dto.country.CountryDto

@RunWith(RobolectricTestRunner::class)
class CountryActivityTest {
    private fun start() = Robolectric.buildActivity(CountryActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun searchNarrowsTheListByNameOrCode() {
        val activity = start()
        val search = activity.binding.includedSearch.searchEditText
        // The filter reacts to setText directly, so the search list is checked without idling.
        search.setText("swe")
        assertEquals(View.VISIBLE, activity.binding.secondRecyclerView.visibility)
        assertEquals(listOf("Sweden"), activity.searchAdapter.dataList.map { it.n })
        // "+91" matches every code containing 91, so the codes sorted as strings are 291, 591, 691
        // and 91.
        search.setText("+91")
        assertEquals(listOf("291", "591", "691", "91"), activity.searchAdapter.dataList.map { it.cc }.sorted())
        search.setText("")
        assertEquals(View.VISIBLE, activity.binding.firstRecyclerView.visibility)
    }

    @Test
    fun pickingReturnsTheCountryAndRaisesItsHotCount() {
        val activity = start()
        // 224 countries, the 8 hot ones on top as "Popular": India leads the seeds.
        assertEquals(232, activity.countryAdapter.itemCount)
        // Row 0 is the top of the popular group, which here is India.
        activity.binding.firstRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val country = shadowOf(activity).resultIntent.getParcelableExtra<CountryDto.Country>("country")!!
        assertEquals("India", country.n)
        assertEquals("91", country.cc)
        val hot = RuntimeEnvironment.getApplication().getSharedPreferences("hot_country", Context.MODE_PRIVATE)
        assertEquals(9L, hot.getLong("India", 0))
        // The pick is the code the direct message screen opens with next time.
        val direct = Robolectric.buildActivity(DirectMessageActivity::class.java).setup().get()
        assertEquals("91", direct.binding.valueLabel.text.toString())
    }

    @Test
    fun indexBarScrollsToTheTouchedLetter() {
        val activity = start()
        val bar = activity.binding.indexBar
        val s = bar.indexTags.indexOf("S")
        // Aims at the middle of the S slot. For example, paddingTop 10, gapHeight 20 and index 18
        // give y = 10 + 360 + 10 = 380.
        val y = bar.paddingTop + bar.gapHeight * s + bar.gapHeight / 2f
        val now = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        // While the finger is down, the letter shows in emptyText, and the first visible row is
        // the first S row, since the row above it is R.
        assertEquals("S", activity.binding.emptyText.text.toString())
        val first = (activity.binding.firstRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        assertEquals("S", activity.countryAdapter.dataList[first].baseIndexTag)
        assertEquals("R", activity.countryAdapter.dataList[first - 1].baseIndexTag)
        // Lifting the finger hides the letter again.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5f, y, 0))
        assertEquals(View.GONE, activity.binding.emptyText.visibility)
    }
}
