/*
 * List head that reports itself as always active and as its own head. When DEBUG is set, toString
 * lists the ListItem nodes it links as List{Active}[a, b].
 */
package app.scheduling

import app.scheduling.internal.LockFreeLinkedListHead
import app.scheduling.internal.LockFreeLinkedListNode

public class LockFreeListHead : LockFreeLinkedListHead(), Delay {
    override val isActive: Boolean get() = true

    public override val head: LockFreeListHead? get() = this

    @Suppress("LeakingThis")
    internal fun describeState(state: String): String = buildString {
        append("List{")
        append(state)
        append("}[")
        var first = true
        var next = this@LockFreeListHead.next as LockFreeLinkedListNode
        // The list is circular, so the walk stops on returning to this head; nodes that are not
        // ListItem are skipped.
        while (next != this@LockFreeListHead) {
            if (next is ListItem<*>) {
                // The flag puts separators only between printed items, never before the first.
                if (first) {
                    first = false
                    append(next)
                } else {
                    append(", ")
                    append(next)
                }
            }
            next = next.nextNode
        }
        append("]")
    }

    @Suppress("IterableToString")
    override fun toString(): String {
        return if (DEBUG)
            describeState("Active")
        else
            super.toString()
    }
}
