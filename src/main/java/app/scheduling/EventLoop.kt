/*
 * Base dispatcher that counts its users and lazily keeps a queue of unconfined tasks, which
 * processUnconfinedEvent runs one per call. Once any ordinary use has been counted, dropping the
 * count to zero calls shutdown.
 */
package app.scheduling

import app.scheduling.internal.ArrayQueue
import kotlinx.coroutines.CoroutineDispatcher

public abstract class EventLoop : CoroutineDispatcher() {
    private var useCount = 0L
    private var shared = false
    private var unconfinedQueue: ArrayQueue<DispatchedTask<*>>? = null

    fun incrementUseCount(unconfined: Boolean = false) {
        useCount += delta(unconfined)
        if (!unconfined) shared = true
    }

    fun decrementUseCount(unconfined: Boolean = false) {
        useCount -= delta(unconfined)
        if (useCount > 0) return
        // Reaching below zero means more decrements than increments.
        assert { useCount == 0L } // "Extra decrementUseCount"
        // A loop that only ever had unconfined uses is not shut down.
        if (shared) shutdown()
    }

    // Unconfined uses are counted in the upper 32 bits of useCount
    fun delta(unconfined: Boolean) = if (unconfined) (1L shl 32) else 1L

    /**
     * Each unconfined use adds 2^32, so two ordinary uses give 2, which is false here, while one
     * unconfined use makes it true.
     */
    fun isUnconfinedLoopActive(): Boolean = useCount >= delta(unconfined = true)

    internal fun processUnconfinedEvent(): Boolean {
        val queue = unconfinedQueue ?: return false
        val task = queue.removeFirstOrNull() ?: return false
        task.run()
        return true
    }

    /**
     * Shuts down this event loop.
     */
    protected open fun shutdown() {}

    internal fun dispatchUnconfined(task: DispatchedTask<*>) {
        val queue = unconfinedQueue ?: ArrayQueue<DispatchedTask<*>>().also { unconfinedQueue = it }
        queue.addLast(task)
    }

}
