package app.topics

import androidx.annotation.RequiresPermission
import app.builders.CoroutineBuilders
import app.dispatch.CoroutineScopes
import app.dispatchers.DispatcherHolder
import app.futures.FutureAdapters
import app.topics2.TopicsRequest
import app.topics2.TopicsResponse
import app.topics2.TopicsSource
import app.topics2.TopicsSourceImpl
import com.google.common.util.concurrent.ListenableFuture

sealed class TopicsManagerFutures {
    class Api33Ext4JavaImpl(topicsSource: TopicsSourceImpl) :
        TopicsManagerFutures() {
        private val a_5: TopicsSource = topicsSource

        /**
         * Callers must hold this permission. The annotation lets lint flag calls made without it.
         */
        @RequiresPermission("android.permission.ACCESS_ADSERVICES_TOPICS")
        fun getTopicsAsync(
            request: TopicsRequest
        ): ListenableFuture<TopicsResponse> {
            // Runs the suspending lookup in its own scope and exposes the result as a future.
            return FutureAdapters.asListenableFuture(
                CoroutineBuilders.async(CoroutineScopes.create(DispatcherHolder.dispatcher)) {
                    // Runs on DispatcherHolder.dispatcher inside a scope created for this call
                    // alone.
                    a_5.getTopics(request)
                }
            )
        }
    }
}
