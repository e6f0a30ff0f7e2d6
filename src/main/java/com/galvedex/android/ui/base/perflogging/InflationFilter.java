/*
 * Passes every class the layout inflater is about to load to InflationLog.log and always allows
 * the load.
 */
package com.galvedex.android.ui.base.perflogging;

import android.view.LayoutInflater;

public class InflationFilter implements LayoutInflater.Filter
{
    @Override
    public boolean onLoadClass(Class clazz) {
        InflationLog.log(clazz);
        return true;
    }
}
