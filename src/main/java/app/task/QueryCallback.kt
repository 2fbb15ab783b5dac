package app.task

import app.db.CallbackBase

/**
 * Only the type matters here, since the task classes cast target to it.
 */
class QueryCallback : CallbackBase
