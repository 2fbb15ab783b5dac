package kotlin.jvm.internal

/**
 * Equality and hash depend only on jClass. The name argument is never stored.
 */
class ClassReference(
    override val jClass: Class<*>,
    name: String
) : ClassContainer {

    override fun equals(other: Any?): Boolean {
        return if (other is ClassReference) jClass == other.jClass else false
    }

    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toString(): String {
        return jClass.toString() + " (Kotlin reflection is not available)"
    }
}
