package app.topics2

data class Topic2(
    val taxonomyVersion: Long,
    val modelVersion: Long,
    val topicId: Int,
) {
    override fun toString(): String = buildString {
        append("Topic { ")
        append("TaxonomyVersion=").append(taxonomyVersion)
        append(", ModelVersion=").append(modelVersion)
        // topicId is printed under the label TopicCode.
        append(", TopicCode=").append(topicId)
        append(" }")
    }
}
