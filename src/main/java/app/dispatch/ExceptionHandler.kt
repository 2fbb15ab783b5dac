package app.dispatch

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext

/**
 * Context element that receives a throwable together with the context it occurred in.
 */
interface ExceptionHandler : CoroutineContext.Element {

    /**
     * Lookup key for a handler stored in a coroutine context.
     */
    object Key : CoroutineContext.Key<ExceptionHandler>

    /**
     * Checked exceptions are declared for Java callers.
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun handleException(context: CoroutineContext, exception: Throwable)
}
