package app.topics2

/**
 * Both fields have defaults, so TopicsRequest() has an empty SDK name and observation recording
 * off.
 */
data class TopicsRequest(
	val adsSdkName: String = "",
	val shouldRecordObservation: Boolean = false,
) {

	override fun toString(): String {
		return "GetTopicsRequest: adsSdkName=${adsSdkName}, shouldRecordObservation=$shouldRecordObservation"
	}

	companion object
}
