package com.galvedex.android.libs.mvvm

/**
 * This library provides a generic framework to support lists, heavily reliant on inheritance with ZListHolder and
 * ZListItem.
 *
 * These lists are intended to be driven by a LiveData<List<ZListItem>>.
 *
 * When implementing view holders, keep in mind a few requirements as outlined below:
 *
 * - The view holder's bind() method MUST be cheap and light weight if there are any performance concerns.
 *
 * - Use as few classes as possible
 *
 * Thus, for any given list item, there will be a view holder class, an item class, and a view holder creator. The
 * view holder is the only required piece that actually handles the item's views. The creator allows the ZAdapter to
 * specify the view holder type. The item is what's shared between an observable and the view holders,
 * getting parsed in each of the view holder's bind methods.
 *
 * Below is a pseudo code example of what a typical implementation looks like for non-clickable items:
 *
 * ```
 * class ZFooItemHolder(itemView: View) : ZListHolder(itemView) {
 *     private val frame = itemView.findViewById<FrameLayout>(R.id.frame)
 *     private val icon = itemView.findViewById<ImageView>(R.id.icon)
 *     private val title = itemView.findViewById<TextView>(R.id.title)
 *     private val description = itemView.findViewById<TextView>(R.id.description)
 *
 *     override fun bind(item: ZListItem) {
 *         val fooItem = item as? ZFooItem ?: throw IllegalArgumentException("FooItemHolder can't bind $item")
 *
 *         frame.background = rectangleDrawableWithStroke(fooItem.strokeColor)
 *         icon.setImageDrawable(AppCompatResources.getDrawable(root.context, fooItem.iconRes))
 *         title.setTextOrHide(fooItem.title)
 *         description.text = fooItem.description
 *     }
 *
 *     class Creator : ZHolderCreator {
 *         override val id: String = ID const from some other file. ex. "foo_list_item"
 *
 *         override fun makeViewHolder(parent: ViewGroup): ZListHolder {
 *             val view = LayoutInflater.from(parent.context).inflate(R.layout.foo_list_item, parent, false)
 *             return ZFooItemHolder(view)
 *         }
 *     }
 * }
 *
 *
 * data class ZFooItem(val icon: Int, val title: String, val description: String) : ZListItem {
 *     override fun isContentsSameAs(oldItem: ZListItem): Boolean {
 *         if (oldItem !is ZFooItem) {
 *             return false
 *         }
 *         // TODO: Compare items and return true only if they are exactly the same
 *         return true
 *     }
 *
 *     override fun viewHolderId(): String {
 *         return ZFooItemHolder.Creator().id
 *     }
 * }
 * ```
 *
 * When it comes to implementing the actual fragment, the view model should handle provisioning items for
 * the view to simply inflate.
 *
 * ```
 * class ZFooFragment  : ZListFragment() {
 *     override fun creators(): List<ZHolderCreator> {
 *         return listOf(
 *             ZFooItemHolder.Creator(),
 *             ZBarItemHolder.Creator()
 *         )
 *     }
 *
 *     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
 *         super.onViewCreated(view, savedInstanceState)
 *
 *         setRecyclerView(view.findViewById<RecyclerView>(R.id.recycler_view))
 *         viewModel = ZFooViewModel()
 *     }
 * }
 * ```
 *
 * For clickable list items, refer to ToggleItem. ZAdapter calls activateClickListener and deactivateClickListener
 * on its holder as the view is attached to and detached from the window.
 */
interface ZListItem {
    /**
     * If a list can potentially have multiple possible view types, the ZAdapter uses this method to fetch the ID
     * of view holders it will need when constructing them for this item type. The view holder Creator will simply
     * return a static getter for this ID.
     */
    fun viewHolderId(): String

    /**
     * Used for the DiffUtil callback to determine if a ZListItem has changed without its identity changing.
     *
     * @param oldItem The item before changes were made to it (if any).
     * @return Whether or not this item's contents are the same as the previous item.
     */
    fun isContentsSameAs(oldItem: ZListItem): Boolean
}
