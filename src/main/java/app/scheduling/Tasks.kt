package app.scheduling

import app.scheduling.internal.LockFreeLinkedListNode

/** A task queued on an event loop. */
abstract class DispatchedTask<in T> : Runnable

/** Marks a list head that can delay its work. */
interface Delay

/** An entry of a LockFreeListHead. */
open class ListItem<T>(val value: T) : LockFreeLinkedListNode() {
    override fun toString(): String = value.toString()
}

internal const val DEBUG = false

internal inline fun assert(value: () -> Boolean) {
    if (DEBUG && !value()) throw AssertionError()
}
