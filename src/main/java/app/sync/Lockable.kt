package app.sync

/**
 * 可上锁
 */
interface Lockable {

    /**
     * 上锁
     */
    fun lock()

    /**
     * 解锁
     */
    fun unlock()
}
