/*
 * Returns a copy of a bitmap in which every pixel whose packed ARGB value equals one color is set
 * to another, leaving the source bitmap unchanged. The four-argument overload does the work; with
 * debug on, it also counts how often each color occurs and logs the counts.
 */
package com.galvedex.android.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class DrawableUtil {
    /**
     * Same as the debug overload with the color counting and logging turned off.
     */
    public static Bitmap replaceColor(Bitmap orig, int colorToReplace, int colorToUse) {
        return replaceColor(orig, colorToReplace, colorToUse, false);
    }

    public static Bitmap replaceColor(Bitmap orig, int colorToReplace, int colorToUse, boolean debug) {
        // setPixel works only on a mutable bitmap, so the copy is made mutable and in ARGB_8888
        // before any pixel is changed.
        Bitmap colorBitmap = orig.copy(Bitmap.Config.ARGB_8888, true);
        ZLog.debug(String.format("Check for: R: %d; G: %d; B: %d", Color.red(colorToReplace), Color.green(colorToReplace), Color.blue(colorToReplace)));

        int imgW = colorBitmap.getWidth(), imgH = colorBitmap.getHeight();

        final HashMap<Integer, Integer> colorCounts = new HashMap<Integer, Integer>();
        for (int i = 0; i < imgW; i++) {
            for (int j = 0; j < imgH; j++) {
                int currColor = colorBitmap.getPixel(i, j);

                if (debug) {
                    int count = 1;
                    if (colorCounts.containsKey(currColor)) {
                        count = colorCounts.get(currColor) + 1;
                    }

                    colorCounts.put(currColor, count);
                }

                // The match is on the whole int, alpha included, so 0x80FF0000 does not match
                // 0xFFFF0000.
                if (currColor == colorToReplace) {
                    colorBitmap.setPixel(i, j, colorToUse);
                }
            }
        }

        if (debug) {
            List<Integer> colors = new ArrayList<Integer>(colorCounts.keySet());
            // Sorts ascending by count, so the most frequent colors are logged last.
            Collections.sort(colors, new Comparator<Integer>() {
                @Override
                public int compare(Integer integer, Integer integer2) {
                    return colorCounts.get(integer) - colorCounts.get(integer2);
                }
            });

            for (int color : colors) {
                ZLog.debug(String.format("R: %d; G: %d; B: %d; N: %d", Color.red(color), Color.green(color), Color.blue(color), colorCounts.get(color)));
            }
        }

        return colorBitmap;
    }
}
