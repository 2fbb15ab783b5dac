package app.task

import app.executor.DelegatingFuture
import app.executor.TaskExecutor
import com.applovin.exoplayer2.dispatch.i0_2
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.sb_2
import com.inmobi.media.tb_2

class SqlExecTask(val kind: Int, val target: Any?, val argument: Any?, val extra: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val callback = target as QueryCallback
                val sql = argument as String
                val inputArguments = extra as List<*>
                throw NullPointerException()
            }
            1 -> {
                val executor = target as TaskExecutor
                val command = argument as java.lang.Runnable
                val listener = extra as DelegatingFuture.Listener
                // The command and listener are bundled into one Runnable so the delegate runs a
                // single task.
                val wrapper = i0_2(2, command, listener)
                // This goes to the delegate directly, not back through TaskExecutor, so this task
                // is not queued again.
                executor.delegate.execute(wrapper)
            }
            else -> sb_2.b(target as com.inmobi.media.c_2, argument as AdConfig, extra as tb_2)
        }
    }
}
