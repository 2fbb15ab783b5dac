package app.topics2

import androidx.annotation.RequiresPermission

/**
 * Implementations must be called only by holders of the ads Topics permission.
 */
abstract class TopicsSource {
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_TOPICS")
    abstract suspend fun getTopics(request: TopicsRequest): TopicsResponse
}
