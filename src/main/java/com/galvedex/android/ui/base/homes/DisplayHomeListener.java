/*
 * A callback for showing a single mappable item as a home.
 */
package com.galvedex.android.ui.base.homes;

import com.galvedex.android.ui.base.mappable.MappableItem;

public interface DisplayHomeListener {

    public void displayHome(MappableItem item);
}
