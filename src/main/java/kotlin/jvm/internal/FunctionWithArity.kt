package kotlin.jvm.internal

import function.Function

/**
 * A function that reports how many parameters it takes.
 */
interface FunctionWithArity<out R> : Function<R> {
    /**
     * Count of parameters the function accepts, zero when it takes none.
     */
    val arity: Int
}
