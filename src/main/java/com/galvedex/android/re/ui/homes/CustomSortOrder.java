package com.galvedex.android.re.ui.homes;

import com.galvedex.android.data.SortOrder;

/**
 * Sort orders defined by this app beyond the shared SortOrder values.
 */
public enum CustomSortOrder implements SortOrder {
    /** Most recently viewed home items first*/
    RECENTLY_VIEWED,
;

}
