package app.sync

import app.task.TaskSpec

/**
 * observe and collect are infix, so callers can write "coordinator observe callback".
 */
public interface Coordinator {
    infix fun observe(callback: Function1<*, *>): LockedStore.Subscription

    fun state(): LockedStore.State

    fun flowOf(callback: Function0<*>): LockedStore.FlowValue

    fun stateOf(callback: Function0<*>): LockedStore.StateValue

    infix fun collect(callback: Function1<*, *>): LockedStore.Collector

    fun scope(): LockedStore.TaskScope

    fun launch(options: List<Nothing>, callback: Function0<*>): Job

    fun createTask(block: TaskBlock, options: TaskSpec.TaskOptions, dispatcher: TaskDispatcher): Deferred
}
