package com.galvedex.android.data;

/**
 * A way of ordering a list of homes, either by the server ({@link ServerSortOrder}) or on the
 * device (for example re.ui.homes.CustomSortOrder).
 */
public interface SortOrder {
}
