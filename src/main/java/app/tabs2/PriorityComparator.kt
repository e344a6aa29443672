package app.tabs2

class PriorityComparator<T : PageTab> : Comparator<T> {
    override fun compare(first: T, second: T): Int = second.priority.compareTo(first.priority)
}
