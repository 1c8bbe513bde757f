package app.scheduling.internal

/**
 * A node of a circular list; a new node points at itself.
 */
open class LockFreeLinkedListNode {
    var next: Any = this

    val nextNode: LockFreeLinkedListNode get() = next as LockFreeLinkedListNode
}

open class LockFreeLinkedListHead : LockFreeLinkedListNode() {
    open val isActive: Boolean get() = false

    open val head: LockFreeLinkedListHead? get() = null
}
