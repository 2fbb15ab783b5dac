package kotlin.jvm.internal

import java.util.Iterator
import java.util.NoSuchElementException

import marker.IteratorMarker

/**
 * JVM implementation of arrays iterator.
 */
class ArrayIterator<T>(val array: Array<T>) : Iterator<T>, IteratorMarker {
    var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun next(): T {
        try {
            // index++ advances even when the access throws. The catch steps it back so hasNext and
            // index stay consistent.
            return array[index++]
        }
        catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }

    /**
     * Always throws, because this iterator is read-only.
     */
    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

}
