package app.topics2

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("NewApi", "ClassVerificationFailure")
class PlatformTopicsSource(
    context: Context
) : BaseTopicsSource(
    context.getSystemService(TopicsManager::class.java)
) {
    /**
     * Unlike the base builder, this forwards shouldRecordObservation, so the platform receives the
     * caller's recording choice as well.
     */
    override fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .setShouldRecordObservation(request.shouldRecordObservation)
            .build()
    }
}
