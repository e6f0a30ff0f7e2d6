package com.galvedex.android.ui.base.extensions

import android.view.Menu
import androidx.annotation.IdRes

/** Shows or hides the menu item [itemId]; a menu without that item is left alone. */
fun Menu.setMenuItemVisibilty(@IdRes itemId: Int, visible: Boolean) {
    findItem(itemId)?.isVisible = visible
}
