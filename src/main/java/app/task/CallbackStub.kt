package app.task

import app.db.Callback

/**
 * This has no members of its own, and ThreadQuitTask's kind 0 casts target to it.
 */
class CallbackStub : Callback
