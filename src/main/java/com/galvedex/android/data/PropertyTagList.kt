package com.galvedex.android.data

/**
 * A user's property tags in display order, and which of them are selected (applied to the home
 * being shown). Keeps its own copies of the list and the selection, so changing it never changes
 * the collections it was built from.
 */
class PropertyTagList(
    propertyTags: List<PropertyTag>,
    selectedTags: Set<PropertyTag>?,
) {
    private val tags: MutableList<PropertyTag> = propertyTags.toMutableList()
    private val selected: MutableSet<PropertyTag> = selectedTags?.toMutableSet() ?: mutableSetOf()

    val propertyTags: List<PropertyTag>
        get() = tags

    val selectedTags: Set<PropertyTag>
        get() = selected

    val selectedCount: Int
        get() = selected.size

    val size: Int
        @JvmName("size") get() = tags.size

    operator fun get(index: Int): PropertyTag = tags[index]

    fun isSelected(tag: PropertyTag): Boolean = tag in selected

    fun isSelected(index: Int): Boolean = tags[index] in selected

    fun setSelected(tag: PropertyTag, isSelected: Boolean) {
        if (isSelected) selected.add(tag) else selected.remove(tag)
    }

    /**
     * Appends a tag the user just typed; it is applied to the home right away, so it starts
     * selected.
     */
    fun add(tag: PropertyTag) {
        tags.add(tag)
        selected.add(tag)
    }

    /**
     * Removes the tag at [index] from the list and from the selection.
     */
    fun remove(index: Int): PropertyTag {
        val tag = tags.removeAt(index)
        selected.remove(tag)
        return tag
    }

    override fun equals(other: Any?): Boolean =
        other is PropertyTagList && tags == other.tags && selected == other.selected

    override fun hashCode(): Int = 31 * tags.hashCode() + selected.hashCode()

    override fun toString(): String = "PropertyTagList(propertyTags=$tags, selectedTags=$selected)"

    companion object {
        /**
         * The selected tags only, all marked selected: those of [allTags] that are in [selected],
         * in [allTags] order, followed by any selected tag [allTags] lacks.
         */
        fun getSelectedTags(allTags: List<PropertyTag>, selected: Set<PropertyTag>): PropertyTagList {
            val ordered = allTags.filter { it in selected }
            val rest = selected.filter { it !in ordered }
            return PropertyTagList(ordered + rest, selected)
        }
    }
}
