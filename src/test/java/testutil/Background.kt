package testutil

import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import whatsapp.web.whatsweb.clonewa.dualchat.db.AppDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.db.WhatsWebDatabase
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** Room work off the main thread, waits (the main looper's clock running) for the app's own background work, and a clean database per test. */
object Background {
    fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    fun idleUntil(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!cond() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); Thread.sleep(20)
        }
        assertTrue(cond())
    }

    /** Closes and forgets both database singletons (Robolectric keeps statics between tests). */
    fun forgetDatabases() {
        for (owner in listOf(AppDatabase::class.java, WhatsWebDatabase::class.java)) {
            val field = owner.getDeclaredField("INSTANCE").apply { isAccessible = true }
            (field.get(null) as AppDatabase?)?.close()
            field.set(null, null)
        }
    }
}
