package com.galvedex.android.re.ui.homes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.BitmapUtil;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.ui.font.ZFontStyle;
import com.galvedex.android.util.SoftReferenceCache;
import com.galvedex.android.util.ZLog;

import java.util.Arrays;

public class HomesPinComposer
{
	
    /**
     * Cached bitmaps are soft references with a capacity of 200, so an entry may be gone and get
     * redrawn.
     */
    private SoftReferenceCache<Integer, Bitmap> mMarkerDescriptorCache = new SoftReferenceCache<Integer, Bitmap>(200);
	
	/** Make the final image of homes pin */
	public Bitmap composeLabels(Context context, BitmapDrawable defaultMarker, String[] labels, boolean selected, boolean viewed)
	{
		// Calculate unique hash key for this display info
		Integer key = (defaultMarker.hashCode() ^ Arrays.deepHashCode(labels)) * 3 + (selected ? 1 : (viewed ? 2 : 0));
		Bitmap descriptor = mMarkerDescriptorCache.get(key);
		if (descriptor == null)
		{
			// Draw label on marker
			descriptor = drawMarkerWithLabel(context, defaultMarker, labels, selected, viewed);
			mMarkerDescriptorCache.put(key, descriptor);
		}
		return descriptor;
	}

	/** Draw the labels on home pin if needed */
	private Bitmap drawMarkerWithLabel(Context context, BitmapDrawable defaultMarker, String[] labels, boolean selected, boolean viewed)
	{
		// Get the icon of the marker
		Bitmap markerBitmap = defaultMarker.getBitmap();
		Paint smallPaint = ZFontStyle.SECONDARY_COPY.getPaint(context);
		int width = getBitmapWidth((int)context.getResources().getDimension(R.dimen.map_marker_width), labels, smallPaint);
		int height = getBitmapHeight((int)context.getResources().getDimension(R.dimen.map_marker_height), labels, smallPaint, context.getResources().getDimension(R.dimen.map_marker_icon_label_space));
		
        Bitmap mutableBitmap = null;
        try
        {
            // ARGB_8888 uses four bytes per pixel. After an OutOfMemoryError, the low-memory
            // handler runs and the allocation is tried once more.
            mutableBitmap = BitmapUtil.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        catch (OutOfMemoryError e)
        {
            ZLog.error(e.toString());
            ZillowBaseApplication.getInstance().onLowMemory();
            try
            {
                mutableBitmap = BitmapUtil.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            catch (OutOfMemoryError e2)
            {
                // When both attempts fail, the method returns null, and composeLabels caches that
                // null under the key.
                ZLog.error(e.toString() + " : retry failed");
            }

        }
		
		if (mutableBitmap != null)
		{
			Canvas canvas = new Canvas(mutableBitmap);
			// The marker icon sits centered horizontally at the top, and the labels stack below
			// it, each after labelSpace.
			canvas.drawBitmap(markerBitmap, (canvas.getWidth() - markerBitmap.getWidth()) / 2, 0, null);
			float labelSpace = context.getResources().getDimension(R.dimen.map_marker_icon_label_space);
			if (labels != null)
			{
				float curY = markerBitmap.getHeight();
				for (String label : labels)
				{
					curY += labelSpace;
					curY = drawIconLabel(context, smallPaint, label, canvas.getWidth() / 2, curY, canvas, selected, viewed && !selected);
				}
			}
		}
		return mutableBitmap;
	}

	/** Determine image size of home pin */
	private int getBitmapWidth(int imageWidth, String[] labels, Paint smallPaint)
	{
		int width = imageWidth;
		if (labels != null)
		{
			for (String label : labels)
			{
				Rect bound = new Rect();
				smallPaint.getTextBounds(label, 0, label.length(), bound);
				// make background rect larger than text bound
				bound.bottom += 8;
				// This matches drawIconLabel's background: 8 pixels of padding, plus the corner
				// radius added to the width. Using the full height here keeps the canvas at least
				// that wide.
				bound.right += 8 + bound.height();
				width = Math.max(width, bound.width());
			}
		}
		return width;
	}
	
	private int getBitmapHeight(int imageHeight, String[] labels, Paint smallPaint, float topMargin)
	{
		int height = imageHeight;
		
		// A single label adds no extra height, so it has to fit within the marker height
		// dimension.
		if (labels != null && labels.length != 1)
		{
			// One line is ascent plus descent plus the spacing. For example, ascent -30, descent 8
			// and spacing 4 give 42 pixels per label.
			int lineHeight = (int)(-smallPaint.ascent() + smallPaint.descent() + topMargin);
			height += lineHeight * labels.length;
		}
		return height;
	}

	/** Draw the labels on home pin and return next label Y */
	private float drawIconLabel(Context context, Paint smallPaint, String label, float centerX, float startingY, Canvas canvas, boolean selected, boolean viewed)
	{
		Rect bound = new Rect();
		smallPaint.getTextBounds(label, 0, label.length(), bound);
				
		RectF backgroundRect = new RectF(bound);
		backgroundRect.right += 8f;
		backgroundRect.bottom += 8f;
		float cornerRadius = backgroundRect.height() / 2;
		
		// extend the width so that it can be drawn to half circle
		backgroundRect.right += cornerRadius;
		
		// The background is centered on centerX, with its top at startingY.
		backgroundRect.offsetTo(centerX - backgroundRect.width() / 2, startingY);

		int backgroundColor;
		
		// Draw a drop shadow below the background
		smallPaint.setShadowLayer(1, 0, 1, ContextCompat.getColor(context, R.color.map_pin_text_background_dropshadow));
		
		// If it is not selected, use different background color
		if (selected)
		{
			backgroundColor = ContextCompat.getColor(context, R.color.map_pin_text_background_selected);
		}
		else if (viewed)
		{
			backgroundColor = ContextCompat.getColor(context, R.color.map_pin_text_background_viewed);
		}
		else
		{
			backgroundColor = ContextCompat.getColor(context, R.color.map_pin_text_background);
			smallPaint.setShadowLayer(1, 0, 1, ContextCompat.getColor(context, R.color.map_pin_text_background_dropshadow));
		}  
		smallPaint.setColor(backgroundColor);
		
		// Fill in the background color
		canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, smallPaint);

		// Draw the text on top of background color
		int textColor;
		
		// If it is viewed, use different text color
		if (viewed) {
			textColor = ContextCompat.getColor(context, R.color.map_pin_text_viewed);
		}
		else {
			textColor = ContextCompat.getColor(context, R.color.map_pin_text);
		}
		
		smallPaint.setColor(textColor);
		// The shadow is cleared before drawing the text so it only falls under the background, and
		// the same Paint is reused on the next call.
		smallPaint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
		
		// We want to deterministically position text to the same vertical center every time
		// to avoid jitter as the text changes.  If we use the bound.height(), for example "$",
		// and " $", would have different bounding heights so the text looks like it jumps.
		float textCenterY = backgroundRect.bottom - bound.bottom - 4f;
		canvas.drawText(label, centerX, textCenterY, smallPaint);
		
		// The next label begins below this background.
		return backgroundRect.bottom;
	}
}
