package com.galvedex.android.zillowmap.ui.homescomparescreen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.ui.HomeFormat;
import com.galvedex.android.zillowmap.ui.homesmapscreen.HomesOverlay;
import com.galvedex.android.zillowmap.ui.homesmapscreen.HomesOverlayItem;

/**
 * HomesCompareOverlayItem holds the information for each marker
 * 
 * Each item overlay item is backed up by information thats stored in
 * a HomeFormat.
 */
public class HomesCompareOverlayItem extends HomesOverlayItem
{
    protected int mIndex;
    
    /** Offset of text within marker */
    public static final int MARKER_LABEL_PADDING_X = 0;
    public static final int MARKER_LABEL_PADDING_Y = 3;
    
    /**
     * Shared across all items and loaded once on first use, so the drawable resources are decoded
     * only once per process.
     */
    public static Bitmap mPinBitmap = null;
    public static Bitmap mPinBitmapWithShadow = null;
    
    /**
     * Construct a compare overlay item from the HomeFormat
     * 
     * @param home associated home
     * @param index number shown on the marker
     */
    
    public HomesCompareOverlayItem(HomeFormat home, int index)
    {
        super(home);

        mIndex = index;
    }

    /**
     * Get the marker corresponding to the compare item
     * 
     * @param stateBitset item state 
     * @return the numbered compare marker, bound center bottom
     */
    
    @Override
    public Drawable getMarker(int stateBitset)
    {
        Drawable marker;
        final Context context = getHome().getContext();
        // Always true here, so markers are always drawn on the shadow bitmap.
        boolean doShadow = true;
        
        marker = getCompareMarker(context, mIndex, doShadow);
        
        // Anchors the marker so its bottom centre sits on the home's map point.
        return HomesOverlay.doBoundCenterBottom(marker);
    }
    
    /**
     * get the compare marker for the given home
     * 
     * @param context
     * @param index (offset + 1)
     * @param doShadow if true do shadow
     * @return the compare marker
     */
    
    protected static Drawable getCompareMarker(Context context, int index, boolean doShadow)
    {
        Drawable drawable = null;
        Canvas canvas;
        Paint paint;
        Bitmap bitmapWithText = null;

        if (mPinBitmap == null)
        {
            drawable = HomeFormat.getDrawableResource(context, R.drawable.compare_mapmarker);
            mPinBitmap = ((BitmapDrawable)drawable).getBitmap();
        }

        if (mPinBitmapWithShadow == null)
        {
            drawable = HomeFormat.getDrawableResource(context, R.drawable.compare_mapmarker_shadow);
            mPinBitmapWithShadow = ((BitmapDrawable)drawable).getBitmap();
        }

        // Pick the pin bitmap and create a bitmap of the same size to draw on.
        Bitmap bubbleBitmap = doShadow ? mPinBitmapWithShadow : mPinBitmap;
        int width = bubbleBitmap.getWidth();
        int height = bubbleBitmap.getHeight();

        bitmapWithText = HomeFormat.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        
        // When the new bitmap cannot be made, the bare pin without a number is returned, and every
        // item then shows the same unlabelled marker.
        if (bitmapWithText == null)
        {
            // If cannot create bitmap for bubble, then return default markers.
            // All overlay items will share this bitmap.
            drawable = new BitmapDrawable(bubbleBitmap);
        }
        else
        {
            // Use a canvas to draw the pin onto the bitmap.
            canvas = new Canvas(bitmapWithText);
            canvas.drawBitmap(bubbleBitmap, 0, 0, null);

            // bold pin text
            paint = new Paint();
            paint.setTypeface(Typeface.DEFAULT_BOLD);

            // compute a smallish text size
            paint.setTextSize(index < 10 ? 18.0f : 16.0f);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setAntiAlias(true);
            paint.setColor(Color.BLACK);

            // center text

            String numericText = Integer.toString(index);
            Rect bounds = new Rect();

            paint.getTextBounds(numericText, 0, numericText.length(), bounds);

            // Centred on the plain pin's size, not the shadow bitmap's, so the number sits over
            // the pin rather than the middle of pin plus shadow.
            float textX = MARKER_LABEL_PADDING_X + (mPinBitmap.getWidth() / 2);
            // Half the text bounds' bottom plus 3 pixels moves the baseline down so the digits
            // look vertically centred; with a 40-pixel pin and bottom 2 the baseline is at 20 + 1
            // + 3 = 24.
            float textY = (mPinBitmap.getHeight() / 2) + (bounds.bottom / 2) + MARKER_LABEL_PADDING_Y;

            // draw text into canvas
            canvas.drawText(numericText, textX, textY, paint);
            
            // create a bitmap drawable 
            drawable =  HomeFormat.createBitmapDrawable(context, bitmapWithText);

        }

        return drawable;
    }
}
