package app.archive.month

/**
 * One cell of a month page: the day number, whether it belongs to the shown month, and whether it
 * is the chosen day.
 */
data class DayItem(
    val day: Int,
    val isCurrentMonth: Boolean,
    var isSelected: Boolean
)
