/*
 * Wraps a content value with a mutable handled flag, and bases equality and hashing on both
 * fields.
 */
package app.analytics

open class Event<out T>(@JvmField val content: T) {

    @JvmField
    var handled = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only objects whose runtime class is exactly Event pass, so subclass instances never
        // compare equal.
        if (Event::class.java != other?.javaClass) return false

        other as Event<*>

        if (content != other.content) return false
        if (handled != other.handled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        result = 31 * result + handled.hashCode()
        return result
    }


}
