package app.topics2

import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import android.content.Context

/**
 * Uses the base request, so shouldRecordObservation is never sent to the platform.
 */
@SuppressLint("NewApi", "ClassVerificationFailure")
class LegacyTopicsSource(
    context: Context
) : BaseTopicsSource(
    context.getSystemService(TopicsManager::class.java)
)
