package com.galvedex.android.webservices.property.data;

import java.util.Objects;

/**
 * Details of a rental that is a room in a shared home. Moshi fills it reflectively by field name.
 */
public final class RoomForRentJson {
    private RoommateDetailsJson roommateDetails;

    public RoommateDetailsJson getRoommateDetails() {
        return roommateDetails;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoomForRentJson
                && Objects.equals(roommateDetails, ((RoomForRentJson) o).roommateDetails);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(roommateDetails);
    }

    @Override
    public String toString() {
        return "RoomForRentJson(roommateDetails=" + roommateDetails + ")";
    }

    /**
     * How many roommates the room is shared with.
     */
    public static final class RoommateDetailsJson {
        private Integer totalCount;

        public Integer getTotalCount() {
            return totalCount;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof RoommateDetailsJson
                    && Objects.equals(totalCount, ((RoommateDetailsJson) o).totalCount);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(totalCount);
        }

        @Override
        public String toString() {
            return "RoommateDetailsJson(totalCount=" + totalCount + ")";
        }
    }
}
