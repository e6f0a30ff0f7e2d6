package com.galvedex.android.ui.base.mappable.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import androidx.core.content.ContextCompat;

import com.galvedex.android.dagger.Injector;
import com.galvedex.android.font.FontManagerInterface;
import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.di.UIZillowInjectors;
import com.galvedex.android.ui.base.util.BitmapUtil;
import com.galvedex.android.util.App;
import com.galvedex.android.zillowmap.util.SoftReferenceCache;
import com.galvedex.android.util.ZLog;

import java.util.Objects;

/**
 * Draws map pin bitmaps: the icon at the top, centred, with each label drawn below it. Results are
 * cached because the same pin is drawn many times.
 */
public class HomesPinComposer {
	
	/**
	 * Soft references let the system reclaim cached bitmaps under memory pressure, so a hit is
	 * never guaranteed; entries are recomputed on a miss.
	 */
	private SoftReferenceCache<Integer, Bitmap> mMarkerDescriptorCache = new SoftReferenceCache<Integer, Bitmap>(200);

	public HomesPinComposer() {
	}

	/**
	 * Returns the cached bitmap for this icon and labels, or draws and caches a new one. The
	 * result can be null if allocation fails twice.
	 */
	public Bitmap composeLabels(Context context, BitmapDrawable icon, String[] labels) {
		Bitmap marker = null;
		Integer hashKey = Objects.hash(icon, labels);
    marker = mMarkerDescriptorCache.get(hashKey);
    if (marker == null) {
      marker = drawMarkerWithLabel(context, icon, labels);
      mMarkerDescriptorCache.put(hashKey, marker);
    }
    return marker;
  }
  private Bitmap drawMarkerWithLabel(Context context, BitmapDrawable icon, String[] labels) {
    int fontTypefaceStyle = com.galvedex.android.constellation.lib.R.style.ConstellationTextAppearance_Body;
    Bitmap iconImg = icon.getBitmap();
    Paint p = getFontManager(context).getPaint(fontTypefaceStyle, true, Color.WHITE);

    // add some extra padding around the bitmap. this is to handle how text can extend
    // past the bounds of the bitmap/area we allocate for it on the view.
    int padding = 36;
    // Fixed 36px padding on both dimensions so text that overhangs its measured bounds is not
    // clipped.
    int width = getBitmapWidth(context, labels, p) + padding;
    int height = getBitmapHeight((int) context.getResources().getDimension(
        R.dimen.map_marker_height), labels, p, context.getResources().getDimension(
        R.dimen.map_marker_icon_label_space)) + padding;
    Bitmap bitmap = null;

    // On OutOfMemoryError, asks the app to release memory and retries once. If the retry also
    // fails, the method gives up and returns null.
    try {
      bitmap = BitmapUtil.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    } catch (OutOfMemoryError err) {
      ZLog.error(err.toString());
      App.application.onLowMemory();
      try {
        bitmap = BitmapUtil.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      } catch (OutOfMemoryError err1) {
        ZLog.error(err.toString() + " : retry failed");
        bitmap = null;
      }
    }

    if (bitmap != null) {
      Canvas myCanvas = new Canvas(bitmap);
      // Integer division centres the icon horizontally; any odd leftover pixel goes to the right
      // side.
      myCanvas.drawBitmap(iconImg, (myCanvas.getWidth() - iconImg.getWidth()) / 2, 0, null);

      // draw the labels below the icon
      float iconLabelSpace = context.getResources().getDimension(R.dimen.map_marker_icon_label_space);
      float curY = iconImg.getHeight();

      if (labels != null) {
        for (String label : labels) {
          // Each label starts one icon-label space below the bottom of the previous pill, so the
          // pills stack without overlap.
          curY = drawIconLabel(context, p, label, myCanvas.getWidth() / 2, curY + iconLabelSpace, myCanvas);
        }
      }
    }

    return bitmap;
  }
	
	/**
	 * Width is taken from the label with the most characters, not the widest glyphs. Returns 0
	 * when labels is null.
	 */
	private int getBitmapWidth(Context context, String[] labels, Paint p) {
		int width = 0;

		if (labels != null) {
			Rect bounds = new Rect();

			// check if we want to calculate the marker size based on the no value placeholder
			if (labels[0].equals(context.getString(com.galvedex.android.ui.controls.R.string.homeformat_no_value))) {
				String tempLabel = context.getString(com.galvedex.android.ui.base.R.string.wow_map_dot_no_price_placeholder);
				p.getTextBounds(tempLabel, 0, tempLabel.length(), bounds);
			}
			else { // calculate the max width based on labels provided
				// figure out which has the most characters
				int maxStrIdx = 0;
				for (int labelIdx = 1; labelIdx < labels.length; labelIdx++) {
					if (labels[labelIdx].length() > labels[maxStrIdx].length()) {
						maxStrIdx = labelIdx;
					}
				}
				String longestLabel = labels[maxStrIdx];
				p.getTextBounds(longestLabel, 0, longestLabel.length(), bounds);
			}

			// add width and the diameter of a circle to cover the two curves at either end.
			RectF rectF = new RectF(bounds);
			float labelPadding = context.getResources().getDimension(R.dimen.map_pill_padding);
			rectF.right += labelPadding * 2;
			rectF.bottom += labelPadding * 2;
			// Adds half the padded height to the width, to make room for the rounded ends. For
			// example, a 40px tall pill gains 20px.
			rectF.right += rectF.height() / 2; // add a circle's diameter because curve's are on both sides

			width = (int)rectF.width();
		}

		return width;
	}

	private int getBitmapHeight(int bitmapHeight, String[] labels, Paint p, float space) {
		// A single label fits in the base marker height, so only extra labels add height.
		if(labels == null || labels.length == 1) {
			return bitmapHeight;
		}

		// calculate the vertical space necessary to draw all of the labels
		int font_height = (int)(-p.ascent() + p.descent() + space);
		// Each label adds one line height plus the spacing. For example, ascent -20, descent 5 and
		// space 4 add 29px per label.
		return bitmapHeight + font_height * labels.length;
	}
	
	private float drawIconLabel(Context context, Paint p, String label, float centerX, float curY, Canvas c) {
		Rect boundsText = new Rect();

		p.getTextBounds(label, 0, label.length(), boundsText);
		RectF rectText = new RectF(boundsText);

		// leave some padding around text
		rectText.right += 16;
		rectText.bottom += 16;

		// add in the circles that cover the curved ends
		rectText.right += rectText.height() / 2;

		//position the rectangle by moving it to the center and curY
		rectText.offsetTo(centerX - rectText.width() / 2, curY);

		p.setColor(ContextCompat.getColor(context, R.color.map_pin_text));
		// Clears any shadow left on the shared Paint by an earlier call.
		p.setShadowLayer(0, 0, 0, 0);
		//draw the text part
		float textY = rectText.bottom - boundsText.bottom - 8;

		Paint labelFont = getFontManager(context)
				.getPaint(com.galvedex.android.constellation.lib.R.style.ConstellationTextAppearance_Body, true, ContextCompat.getColor(context, com.galvedex.android.constellation.lib.R.color.white));

		// Draws the label twice: first in white with a fresh font paint, then gray with the shared
		// paint, at the same baseline.
		c.drawText(label, centerX, textY, labelFont);
		//draw the text again in gray
		p.setColor(ContextCompat.getColor(context, com.galvedex.android.constellation.lib.R.color.gray_600));
		c.drawText(label, centerX, textY, p);

		// Returns the pill's bottom edge so the next label can be placed below it.
		return rectText.bottom;
	}
	
	private FontManagerInterface getFontManager(Context context) {
		return Injector.injector(context, UIZillowInjectors.class).getFontManager();
	}
}
