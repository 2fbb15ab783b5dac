package app.ui.handlers

import app.buy.BuyManager
import kotlinx.coroutines.CoroutineScope

/**
 * Declared suspend, so it needs a coroutine; it only calls BuyManager.startBilling.
 */
suspend fun CoroutineScope.InitBuyCoroutine() {
    BuyManager.startBilling()
}
