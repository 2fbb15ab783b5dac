package app.task

import app.db.Interceptor

/**
 * This has no members of its own, and tasks cast their interceptor argument to it.
 */
class QueryInterceptor : Interceptor
