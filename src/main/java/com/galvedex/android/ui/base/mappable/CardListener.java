package com.galvedex.android.ui.base.mappable;

/**
 * Receives the user's actions on a map or list card of a {@link MappableItem}. Only card clicks
 * and favoriting must be handled; the other actions do nothing unless overridden.
 */
public interface CardListener {

    void onCardClicked(MappableItem item);

    void onHomeFavorited(MappableItem item);

    default void onFavoriteIconClicked(MappableItem item) {}

    default void onRemoveFavoriteIconClicked(MappableItem item) {}

    default void onAttendanceZoneButtonClicked(int schoolId, String schoolName) {}

    default void onCommuteTimeClicked() {}
}
