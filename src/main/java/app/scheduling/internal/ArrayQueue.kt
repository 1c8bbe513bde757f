package app.scheduling.internal

/**
 * First-in first-out queue of the event loop's unconfined tasks.
 */
class ArrayQueue<T : Any> {
    private val elements = ArrayDeque<T>()

    fun addLast(element: T) = elements.addLast(element)

    fun removeFirstOrNull(): T? = elements.removeFirstOrNull()
}
