/*
 * Supplies the school marker image for map pins, one for the normal state and one for the selected
 * state. Each image is decoded from its drawable resource the first time it is requested and then
 * kept in a static field. Later calls, from any Context, get that same BitmapDrawable object.
 */
package com.galvedex.android.re.ui.schools;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.galvedex.android.ui.R;

public class SchoolPinGenerator {

    private static final int SCHOOL_ICON_RESOURCE_ID_KF = R.drawable.school_marker;
    private static final int SCHOOL_ICON_SELECTED_RESOURCE_ID_KF = R.drawable.school_marker_on_tap;

    private static BitmapDrawable mSchoolIconDrawable;
    private static BitmapDrawable mSchoolIconSelectedDrawable;

    private static int getSchoolIconResourceId(boolean isSelected) {
        return isSelected ? SCHOOL_ICON_SELECTED_RESOURCE_ID_KF : SCHOOL_ICON_RESOURCE_ID_KF;
    }

    public static BitmapDrawable getPinDrawable(Context context, boolean isSelected) {
        BitmapDrawable drawable;
        if (isSelected) {
            if (mSchoolIconSelectedDrawable == null) {
                int resId = getSchoolIconResourceId(isSelected);
                // Built with the resources of whichever Context asks first, and that decoded
                // bitmap is reused for as long as the class stays loaded.
                mSchoolIconSelectedDrawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), resId));
            }

            drawable = mSchoolIconSelectedDrawable;
        } else {
            if (mSchoolIconDrawable == null) {
                int resId = getSchoolIconResourceId(isSelected);
                mSchoolIconDrawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), resId));
            }

            drawable = mSchoolIconDrawable;
        }

        return drawable;
    }
}
