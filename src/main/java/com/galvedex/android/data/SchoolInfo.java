package com.galvedex.android.data;

import com.galvedex.android.util.WKTUtil;
import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.mobile.webservices.Schools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * A school from a search result: its name, grades, GreatSchools rating, location and attendance
 * zone, built from the server's Schools.SchoolInfo message.
 */
public class SchoolInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public enum SchoolLevel {
        ELEMENTARY,
        MIDDLE,
        HIGH
    }

    public enum SchoolType {
        PUBLIC,
        PRIVATE,
        CHARTER;

        /** Lower case, as the type is shown ("public"). */
        @Override
        public String toString() {
            return name().toLowerCase(Locale.US);
        }
    }

    private final int mSchoolId;
    private final String mSchoolName;
    private final String mGrades;
    private final String mLink;
    private final int mSchoolRating;
    private final SchoolType mType;
    private final ZGeoPoint mLocation;
    private final ArrayList<Integer> mSchoolFragmentIds;
    private final ArrayList<Integer> mAttendanceZoneIds;
    /** Attendance zone as WKT; parsed on use, since ZGeoClipRegion is not kept in this object. */
    private final String mAttendanceZoneWkt;

    public SchoolInfo(Schools.SchoolInfo school) {
        mSchoolId = school.getSchoolId();
        mSchoolName = school.hasName() ? school.getName() : null;
        mGrades = school.hasGrades() ? school.getGrades() : null;
        mLink = school.hasLink() ? school.getLink() : null;
        mSchoolRating = school.hasGsRating() ? school.getGsRating() : 0;
        mType = school.hasType() ? SchoolType.valueOf(school.getType().name()) : null;
        mLocation = school.hasLatitude() && school.hasLongitude()
                ? new ZGeoPoint(school.getLatitude(), school.getLongitude()) : null;
        mSchoolFragmentIds = new ArrayList<>(school.getFragmentIdsList());
        mAttendanceZoneIds = new ArrayList<>(school.getAttendanceZoneIdsList());
        mAttendanceZoneWkt = school.hasAttendanceZoneArea() ? school.getAttendanceZoneArea() : null;
    }

    public int getSchoolId() {
        return mSchoolId;
    }

    public String getSchoolName() {
        return mSchoolName;
    }

    /** Grade span, for example "K-5"; null when unknown. */
    public String getGrades() {
        return mGrades;
    }

    /** Link to the school's page. */
    public String getLink() {
        return mLink;
    }

    /** GreatSchools rating, 1 to 10; 0 when unrated. */
    public int getSchoolRating() {
        return mSchoolRating;
    }

    public SchoolType getType() {
        return mType;
    }

    public ZGeoPoint getLocation() {
        return mLocation;
    }

    /** Region fragments that make up the school's attendance zone, for searching homes in it. */
    public ArrayList<Integer> getSchoolFragmentIds() {
        return mSchoolFragmentIds;
    }

    public ArrayList<Integer> getAttendanceZoneIds() {
        return mAttendanceZoneIds;
    }

    /** The attendance zone as a clip region; null when the school has none. */
    public ZGeoClipRegion getAttendanceZoneArea() {
        return WKTUtil.Companion.parseWKTStringForSchool(mAttendanceZoneWkt);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SchoolInfo other = (SchoolInfo) obj;
        return mSchoolId == other.mSchoolId && Objects.equals(mSchoolName, other.mSchoolName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mSchoolId, mSchoolName);
    }

    @Override
    public String toString() {
        return "SchoolInfo(id=" + mSchoolId + ", name=" + mSchoolName + ")";
    }
}
