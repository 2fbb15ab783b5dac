package app.sync

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * Subclasses may override lock(), but unlock() always releases the wrapped lock.
 */
open class LockAdapter(@JvmField val lock: Lock = ReentrantLock()) : Lockable {
    override fun lock() = lock.lock()
    final override fun unlock() = lock.unlock()
}
