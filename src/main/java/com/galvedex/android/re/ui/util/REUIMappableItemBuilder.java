/*
 * Extends the mappable-item container builder so that it can also add schools. build() first
 * creates the base container and then appends one school map item for each school in the container
 * set through setSchools.
 */
package com.galvedex.android.re.ui.util;

import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.data.SchoolInfoContainer;
import com.galvedex.android.re.ui.schools.SchoolMapItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemContainerBuilder;

public class REUIMappableItemBuilder extends MappableItemContainerBuilder<REUIMappableItemBuilder> {

    /**
     * Null until setSchools is called. While it stays null, build() adds no school items.
     */
    SchoolInfoContainer mSchools;

    /**
     * Returns this so the call can be chained with the other setters inherited from the base
     * builder.
     */
    public REUIMappableItemBuilder setSchools(SchoolInfoContainer schools) {
        mSchools = schools;
        return this;
    }

    @Override
    public MappableItemContainer build() {
        // Items from the base builder come first, and schools are appended after them in list
        // order. A container whose list is null adds nothing.
        MappableItemContainer mic = super.build();

        if (mSchools != null && mSchools.getSchoolList() != null) {
            for (SchoolInfo schoolInfo : mSchools.getSchoolList()) {
                mic.add(SchoolMapItem.getNewSchoolMapItem(schoolInfo));
            }
        }
        return mic;
    }
}
