package app.topics2

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import androidx.annotation.RequiresPermission
import app.executor.DirectExecutor
import app.os.InvalidationTracker
import kotlinx.coroutines.suspendCancellableCoroutine

@SuppressLint("NewApi")
open class BaseTopicsSource(private val topicsManager: TopicsManager) : TopicsSource() {

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_TOPICS")
    override suspend fun getTopics(request: TopicsRequest): TopicsResponse {
        return fetchTopics(request)
    }

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_TOPICS")
    private suspend fun fetchTopics(request: TopicsRequest): TopicsResponse {
        val remoteRequest = buildRequest(request)
        val remoteResponse = requestTopics(remoteRequest)
        return convertResponse(remoteResponse)
    }

    /**
     * Only the SDK name is forwarded; subclasses override this to pass more fields.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .build()
    }

    /**
     * Suspends until the outcome receiver resumes the continuation with a result or an error.
     */
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_TOPICS")
    suspend fun requestTopics(request: GetTopicsRequest): GetTopicsResponse = suspendCancellableCoroutine { cont ->
        topicsManager.getTopics(
            request,
            DirectExecutor(),
            InvalidationTracker.asOutcomeReceiver(cont)
        )
    }

    companion object {
        /**
         * Keeps the platform order with one Topic2 per topic; a response with no topics gives an
         * empty list.
         */
        fun convertResponse(response: GetTopicsResponse): TopicsResponse {
            return TopicsResponse(
                buildList {
                    for (topic in response.topics) {
                        add(Topic2(topic.taxonomyVersion, topic.modelVersion, topic.topicId))
                    }
                }
            )
        }
    }
}
