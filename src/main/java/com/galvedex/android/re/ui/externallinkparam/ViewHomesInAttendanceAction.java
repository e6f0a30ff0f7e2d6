package com.galvedex.android.re.ui.externallinkparam;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;

import com.galvedex.android.external.links.UriAction;

import java.util.List;

/**
 * Action to apply when the user opens a link to view homes within the assigned school district.
 */
@SuppressLint("UnknownNullness")
public class ViewHomesInAttendanceAction implements UriAction {

    /**
     * Stored but not read by performAction.
     */
    private List<Integer> mSchoolFragmentIds;
    private int mSchoolId;

    /**
     * Constructor
     *
     * @param schoolFragmentIds   ids for school fragment tabs
     * @param schoolId school id
     */
    public ViewHomesInAttendanceAction(List<Integer> schoolFragmentIds, int schoolId) {
        mSchoolFragmentIds = schoolFragmentIds;
        mSchoolId = schoolId;
    }

    @Override
    public void performAction(Fragment topFragment) {
        // no action is performed
    }
}
