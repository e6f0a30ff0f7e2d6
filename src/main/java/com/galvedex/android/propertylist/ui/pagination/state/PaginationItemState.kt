package com.galvedex.android.propertylist.ui.pagination.state

/**
 * The display information of button to directly navigate to the next/previous page in Pagination's pagination component.
 *
 * @param direction Previous or Next page
 * @param page Current page
 * @param maxPages Maximum pages
 * @param isVisible A flag to indicate if this page should be rendered. If false, empty space with same size would be rendered.
 * @param rotation The rotation angle
 */
public data class PaginationItemState constructor(
    public val direction: PaginationDirection = PaginationDirection.NEXT,
    public val page: Int = 1,
    public val maxPages: Int = 0,
    public val isVisible: Boolean = true,
    public val rotation: Float = 0f
) {
    /**
     * The label is the text tied to each direction, so NEXT carries "more" rather than "next".
     */
    public enum class PaginationDirection(public val label: String) {
        PREVIOUS("previous"),
        NEXT("more")
    }
}
