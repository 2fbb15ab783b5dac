package app.sync

/**
 * A named no-argument function type; calling an instance yields a T.
 */
interface ValueSupplier<T> : () -> T
