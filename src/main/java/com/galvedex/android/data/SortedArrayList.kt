package com.galvedex.android.data

/**
 * A list that keeps its elements sorted by the given comparator.
 */
open class SortedArrayList<T>(
    private var comparator: Comparator<T>,
    vararg items: T
): MutableIterable<T> {

    val list = ArrayList(items.toList().sortedWith(comparator))

    val size: Int get() = list.size

    @Synchronized
    fun add(item: T) {
        // binarySearch needs the list already sorted by comparator. The constructor and add keep
        // it that way. An equal element is inserted at the index found, next to its equals.
        var index = getIndexOrInvertedInsertion(item)
        // Example: in [1, 3, 5], adding 4 makes binarySearch return -3, which maps to index 2,
        // giving [1, 3, 4, 5].
        if (index < 0) index = getInsertionIndexFromInverted(index)
        list.add(index, item)
    }

    /**
     * This removes by equals(), not by comparator, so it can miss an item the comparator treats as
     * equal. get and iterator are not synchronized.
     */
    @Synchronized
    fun remove(item: T) = list.remove(item)

    operator fun get(index: Int) = list[index]

    override fun iterator(): MutableIterator<T> = list.iterator()

    /**
     * Returns the index of the element if it exists, otherwise `(-(insertion point) - 1)`.
     */
    private fun getIndexOrInvertedInsertion(element: T) : Int = list.binarySearch(
        element,
        comparator
    )

    /**
     * Converts an inverted insertion point back to the index where the element can be inserted.
     *
     * @param invertedIndex Must be negative
     */
    private fun getInsertionIndexFromInverted(invertedIndex: Int): Int {
        require(invertedIndex < 0) { "Inverted index cannot be positive" }
        // This reverses binarySearch's encoding of -(insertion point) - 1. For example, -1 becomes
        // 0.
        return -(invertedIndex + 1)
    }
}
