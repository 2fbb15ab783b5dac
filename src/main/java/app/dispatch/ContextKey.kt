package app.dispatch

import kotlin.coroutines.CoroutineContext

/**
 * Marker context element that serves as its own key.
 */
object ContextKey : CoroutineContext.Element, CoroutineContext.Key<ContextKey> {
    /**
     * Returning itself lets context[ContextKey] find this element.
     */
    override val key: CoroutineContext.Key<*>
        get() = this
}
