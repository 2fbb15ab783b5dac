package app.sync

/**
 * A named function type; an instance is called directly with a P to get an R.
 */
interface ResultTransform<P, R> : (P) -> R
