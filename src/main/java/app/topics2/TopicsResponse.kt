package app.topics2

import java.util.HashSet
import java.util.Objects

class TopicsResponse(val topics: List<Topic2>) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TopicsResponse) return false
		val size = topics.size
		// Order is ignored: two responses are equal when they have the same size and the same set
		// of topics.
		return if (size != other.topics.size) false else HashSet(topics) == HashSet(other.topics)
	}

	override fun hashCode(): Int {
		return Objects.hash(topics)
	}

	override fun toString(): String {
		return "Topics=$topics"
	}
}
