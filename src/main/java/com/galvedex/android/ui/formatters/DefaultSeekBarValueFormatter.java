/*
 * Converts between seek bar indexes and their labels as plain decimal integers, so index 7 shows
 * as "7" and "7" maps back to 7.
 */
package com.galvedex.android.ui.formatters;

import com.galvedex.android.ui.controls.SeekBarWithLabels;
import com.galvedex.android.util.ZLog;

public class DefaultSeekBarValueFormatter implements SeekBarWithLabels.SeekBarValueFormatter
{
    @Override
    public String getValueStringFromBarIndex(int index)
    {
        return Integer.toString(index);
    }

    @Override
    public int getBarIndexFromValueString(String value)
    {
        try
        {
            return Integer.parseInt(value);
        }
        catch (NumberFormatException numberFormatException)
        {
            ZLog.error("Attempt to convert bad value to seek bar index");
            // Text that is not a whole number, such as "7.5" or "abc", maps to index 0.
            return 0;
        }
    }
}
