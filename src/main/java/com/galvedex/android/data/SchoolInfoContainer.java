package com.galvedex.android.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The schools returned with a search, in server order.
 */
public class SchoolInfoContainer {

    private final ArrayList<SchoolInfo> mSchoolList = new ArrayList<>();

    public void addSchool(SchoolInfo school) {
        mSchoolList.add(school);
    }

    public List<SchoolInfo> getSchoolList() {
        return mSchoolList;
    }

    /**
     * Counts the schools rated at least {@code minRating} whose type is one of {@code types}; a
     * null or empty list of types matches every type.
     */
    public int getSchoolCount(int minRating, List<SchoolInfo.SchoolType> types) {
        int count = 0;
        for (SchoolInfo school : mSchoolList) {
            if (school.getSchoolRating() >= minRating
                    && (types == null || types.isEmpty() || types.contains(school.getType()))) {
                count++;
            }
        }
        return count;
    }
}
