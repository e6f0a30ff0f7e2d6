/*
 * Section heading for the navigation drawer that reuses SectionHeading and only swaps in its own
 * layout through getLayoutId; the one-argument constructor passes null attributes.
 */
package com.galvedex.android.maps;

import android.content.Context;
import android.util.AttributeSet;

import com.galvedex.android.ui.controls.SectionHeading;

public class NavigationDrawerSectionHeading extends SectionHeading
{

    public NavigationDrawerSectionHeading(Context context)
    {
        this(context, null);
    }

    public NavigationDrawerSectionHeading(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public int getLayoutId()
    {
        return Layouts.navigation_drawer_section_heading;
    }

}
