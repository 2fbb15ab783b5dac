package app.dispatch

import reflection.ReflectionCache
import tasks.ResumeRunnable
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

/**
 * Dispatcher that runs blocks on [executor] and schedules delays on it when it is a
 * [ScheduledExecutorService]. A rejected task cancels the job of its context.
 */
class ExecutorDispatcher(val executor: Executor) : CoroutineDispatcher(), DelayableDispatcher {

    /**
     * The reflective call may be absent or fail; swallowing every Throwable keeps construction
     * from ever failing because of it.
     */
    init {
        try {
            // Reflective tweak of a scheduled pool; any failure is ignored
            if (executor is ScheduledThreadPoolExecutor) {
                ReflectionCache.removeOnCancelPolicy?.invoke(executor, true)
            }
        } catch (ignored: Throwable) {
        }
    }

    /**
     * Only an ExecutorService is shut down; a plain Executor is left as it is.
     */
    override fun close() {
        (executor as? ExecutorService)?.shutdown()
    }

    /**
     * On rejection the job is cancelled first, and the block still goes to the fallback dispatcher
     * so it runs rather than being dropped.
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            executor.execute(block)
        } catch (e1: RejectedExecutionException) {
            val cancellationException = CancellationException("The task was rejected")
            cancellationException.initCause(e1)
            context[Job]?.cancel(cancellationException)
            AppCoroutines.fallbackDispatcher.dispatch(context, block)
        }
    }

    /**
     * Two dispatchers are equal only when they wrap the very same executor instance.
     */
    override fun equals(other: Any?): Boolean = other is ExecutorDispatcher && other.executor === executor

    /**
     * Identity hash of the executor, matching the identity comparison in equals.
     */
    override fun hashCode(): Int = System.identityHashCode(executor)

    /**
     * Uses the executor's own scheduler when it has one. Otherwise, or when scheduling is
     * rejected, the delay goes to DefaultDelay.
     */
    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val scheduledExecutorService: ScheduledExecutorService? = if (executor is ScheduledExecutorService) {
            executor
        } else null
        val scheduleTask: ScheduledFuture<*>? = scheduledExecutorService?.let { scheduler ->
            val block = ResumeRunnable(this, continuation)
            try {
                scheduler.schedule(block, timeMillis, TimeUnit.MILLISECONDS)
            } catch (e1: RejectedExecutionException) {
                val cancellationException = CancellationException("The task was rejected")
                cancellationException.initCause(e1)
                // Rejection cancels the job and yields null, so the branch below hands the delay
                // to DefaultDelay instead.
                continuation.context[Job]?.cancel(cancellationException)
                null
            }
        }
        if (scheduleTask != null) {
            // Ties the scheduled future to the continuation's cancellation.
            continuation.invokeOnCancellation(CancelFutureHandler(scheduleTask))
        } else {
            DefaultDelay.scheduleResumeAfterDelay(timeMillis, continuation)
        }
    }

    override fun toString(): String = executor.toString()
}
