package com.galvedex.android.zillowmap.util;

import android.graphics.Point;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.Projection;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * basic rectangle-storage class for keeping track of zoom regions
 *
 * for the purposes of these bounding rectangles, 
 * x=longitude
 * y=latitude
 * 
 * the ne corner has both the largest longitude value and the 
 * largest latitude value, and the sw corner has the smallest longitude and
 * latitude values.
 */
public class GeoRect implements Serializable
{
    private static final long serialVersionUID = -817602423264665228L;

    public static final int MICRODEGREES_PER_DEGREE = 1000000;
    
    /**
     * 85.05112878 degrees is the latitude where the square Web Mercator projection ends, so points
     * beyond it cannot be drawn on the map.
     */
    public static final double MAX_LATITUDE = 85.05112878;
    public static final double MIN_LATITUDE = -85.05112878;
    public static final double MAX_LONGITUDE = 180;
    public static final double MIN_LONGITUDE = -180;
    /**
     * Lies outside both the latitude and longitude ranges, so isValidLatitude and isValidLongitude
     * both reject it.
     */
    public static final double INVALID_COORD = -360;
    
    /**
     * Zero means "not yet computed". The field is transient, so a deserialized rect works this
     * value out again on first use.
     */
    protected transient int mMaxDeltaForApproxEqual = 0;
    
    protected GeoPoint mNeCorner;
    protected GeoPoint mSwCorner;

    /**
     * create new geo-rect containing the given point with the given dimensions
     * 
     * @param center center point
     * @param width in microdegrees
     * @param height in microdegrees
     */
    public GeoRect(GeoPoint center, int width, int height)
    {
        // Integer division drops odd microdegrees, so an odd width or height gives a rect one
        // microdegree smaller than asked. Corners are not clamped to the valid ranges.
        int widthDeg_2 = width/2;
        int heightDeg_2 = height/2;

        int neLatE6 = center.getLatitudeE6() + heightDeg_2;
        int neLongE6 = center.getLongitudeE6() + widthDeg_2;
        int swLatE6 = center.getLatitudeE6() - heightDeg_2;
        int swLongE6 = center.getLongitudeE6() - widthDeg_2;
        
        mNeCorner = new GeoPoint(neLatE6, neLongE6);
        mSwCorner = new GeoPoint(swLatE6, swLongE6);
    }
    
    /**
     * create new geo-rect with ne corner p1 and sw corner p2
     */
    public GeoRect(GeoPoint p1, GeoPoint p2)
    {
        mNeCorner = p1;
        mSwCorner = p2;

        // An invalid rect is only logged, not rejected, so callers may still get one with swapped
        // or out-of-range corners.
        if (!isValid())
        {
            ZLog.error("Invalid GeoRect created: ne=" + p1 + ", sw=" + p2);
        }
    }

    /**
     * create new geo-rect with ne corner at (latNeDeg, longNeDeg) and sw
     * corner at (latSw, longSw)
     */
    public GeoRect(double latNeDeg, double longNeDeg, double latSw, double longSw)
    {
        this(pointFromCoords(latNeDeg, longNeDeg),
             pointFromCoords(latSw, longSw));
    }

    /**
     * create new geo-rect from microdegree corner coordinates
     */
    public GeoRect(int latNeE6, int longNeE6, int latSwE6, int longSwE6)
    {
        this(new GeoPoint(latNeE6, longNeE6), new GeoPoint(latSwE6, longSwE6));
    }

    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;

        GeoRect other = (GeoRect)obj;
        
        if (mNeCorner == null) 
        {
            if (other.mNeCorner != null) return false;
        }
        else if (!mNeCorner.equals(other.mNeCorner)) return false;
        
        if (mSwCorner == null) 
        {
            if (other.mSwCorner != null) return false;
        }
        else if (!mSwCorner.equals(other.mSwCorner)) return false;
        
        return true;

    }
    
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        
        result = prime * result + ((mNeCorner == null) ? 0 : mNeCorner.hashCode());
        result = prime * result + ((mSwCorner == null) ? 0 : mSwCorner.hashCode());
        
        return result;
    }
    
    public int getMaxDeltaForApproxEqual()
    {
        // The value is cached for good, so it goes stale if union() later grows the rect.
        if (mMaxDeltaForApproxEqual == 0)
        {
            // One tenth of the height, rounded down to a multiple of 10 and never below 1.
            // Example: a height of 123456 gives 12345, then 12340.
            int lat = (mNeCorner.getLatitudeE6() - mSwCorner.getLatitudeE6()) / 10;
            
            ZLog.info("mMaxDeltaForApproxEqual=" + lat);
            
            lat = lat - lat % 10;
            
            // A floor of 1 keeps approxHashCode from dividing by zero on flat or inverted rects.
            if (lat <= 0) lat = 1;
            
            mMaxDeltaForApproxEqual = lat;
        }

        return mMaxDeltaForApproxEqual;
    }
    
    /**
     * Corners match when each coordinate is within the tolerance taken from this rect, so
     * a.approxEquals(b) can differ from b.approxEquals(a).
     */
    public boolean approxEquals(Object obj)
    {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;

        GeoRect other = (GeoRect)obj;
        
        if (mNeCorner == null) 
        {
            if (other.mNeCorner != null) return false;
        }
        else if (!pointsCloserThanMicrodegrees(mNeCorner, other.mNeCorner, getMaxDeltaForApproxEqual())) 
        {
            return false;
        }
        
        if (mSwCorner == null) 
        {
            if (other.mSwCorner != null) return false;
        }
        else if (!pointsCloserThanMicrodegrees(mSwCorner, other.mSwCorner, getMaxDeltaForApproxEqual())) 
        {
            return false;
        }
        
        return true;
    }
    
    /**
     * slightly different from hashCode() - basically is like hashCode()
     * except that it divides all the latitude and longitude E6 values by 
     * getMaxDeltaForApproxEqual()
     */
    public int approxHashCode()
    {
        final int prime = 31;
        int result = 1;
        
        result = prime * result;
        
        if (mNeCorner != null)
        {
            GeoPoint gpNE = new GeoPoint(mNeCorner.getLatitudeE6()/getMaxDeltaForApproxEqual(), 
                                         mNeCorner.getLongitudeE6()/getMaxDeltaForApproxEqual());
            
            result = result + gpNE.hashCode();
        }
        
        result = prime * result;
        
        if (mSwCorner != null)
        {
            GeoPoint gpSW = new GeoPoint(mSwCorner.getLatitudeE6()/getMaxDeltaForApproxEqual(), 
                                         mSwCorner.getLongitudeE6()/getMaxDeltaForApproxEqual());
            
            result = result + gpSW.hashCode();
        }
        
        return result;
    }
    
    public GeoPoint getNeCorner()
    {
        return mNeCorner;
    }

    public GeoPoint getSwCorner()
    {
        return mSwCorner;
    }

    /**
     * 
     * @return the microdegree width of the rect
     */
    public int getWidth()
    {
        // abs hides inverted corners here, unlike getLongitudeSpan, which keeps the sign.
        return Math.abs(mNeCorner.getLongitudeE6()
                - mSwCorner.getLongitudeE6());
    }

    /**
     * 
     * @return the microdegree height of the rect
     */
    public int getHeight()
    {

        return Math.abs(mNeCorner.getLatitudeE6() - mSwCorner.getLatitudeE6());
    }

    @Override
    public String toString()
    {
        return mNeCorner.toString() + "," + mSwCorner.toString();
    }

    /**
     * @return true if this rect is a valid rect (non-empty, neCorner points
     *         larger than swCorner, etc)
     */
    public boolean isValid()
    {
        // Strict inequalities make zero-width or zero-height rects invalid. A rect crossing the
        // 180 meridian (ne longitude below sw longitude) is also reported invalid.
        return (isValidPoint(mNeCorner) && 
                isValidPoint(mSwCorner) &&
                (    mNeCorner.getLatitudeE6() > mSwCorner.getLatitudeE6()
                  && mNeCorner.getLongitudeE6() > mSwCorner.getLongitudeE6()));
    }

    /**
     * 
     * @return the height of this rectangle: neCorner.lat - swCorner.lat
     */
    public int getLatitudeSpan()
    {
        // Negative when the corners are inverted. getHeight is the absolute version.
        return mNeCorner.getLatitudeE6() - mSwCorner.getLatitudeE6();
    }

    /**
     * 
     * @return the width of this rectangle: neCorner.long - swCorner.long
     */
    public int getLongitudeSpan()
    {
        return mNeCorner.getLongitudeE6() - mSwCorner.getLongitudeE6();
    }

    /**
     * 
     * @return the center point of this rect
     */
    public GeoPoint getCenter()
    {
        // Adding two E6 values stays within int range, because valid coordinates are at most
        // 180,000,000 each.
        int latCenter = (mNeCorner.getLatitudeE6() + mSwCorner.getLatitudeE6()) / 2;
        int longCenter = (mNeCorner.getLongitudeE6() + mSwCorner.getLongitudeE6()) / 2;

        return new GeoPoint(latCenter, longCenter);
    }

    /**
     * 
     * @param p
     * @return true if the given point falls within this rectangle
     */
    public boolean contains(GeoPoint p)
    {
        if (p == null)
        {
            return false;
        }

        // The edges are inclusive. There is no handling for longitude wrap-around.
        return (p.getLatitudeE6() <= mNeCorner.getLatitudeE6() && p.getLatitudeE6() >= mSwCorner.getLatitudeE6()
                && p.getLongitudeE6() <= mNeCorner.getLongitudeE6() && p.getLongitudeE6() >= mSwCorner.getLongitudeE6());
    }

    /**
     * modifies this rectangle so that the given point falls within it
     * 
     * @param p
     */
    public void union(GeoPoint p)
    {
        // p may be null
        if (p != null)
        {
            // Corners are replaced by new GeoPoints rather than changed, so points handed out
            // earlier by getNeCorner and getSwCorner keep their old values.
            mNeCorner = new GeoPoint(Math.max(mNeCorner.getLatitudeE6(), p.getLatitudeE6()), Math.max(mNeCorner
                    .getLongitudeE6(), p.getLongitudeE6()));

            mSwCorner = new GeoPoint(Math.min(mSwCorner.getLatitudeE6(), p.getLatitudeE6()), Math.min(mSwCorner
                    .getLongitudeE6(), p.getLongitudeE6()));
        }
    }

    /**
     * 
     * @param p
     * @return true if p has valid lat/long coords
     */
    public static boolean isValidPoint(GeoPoint p)
    {
        // Throws NullPointerException when p is null.
        double latDeg = microdegreesToDegrees(p.getLatitudeE6());
        double longDeg = microdegreesToDegrees(p.getLongitudeE6());

        return isValidLatitude(latDeg) && isValidLongitude(longDeg);
    }

    /**
     * 
     * @param latDeg
     * @return true if latDeg is between MIN_LATITUDE and MAX_LATITUDE
     */
    public static boolean isValidLatitude(double latDeg)
    {
        return latDeg <= MAX_LATITUDE && latDeg >= MIN_LATITUDE;
    }

    /**
     * 
     * @param longDeg
     * @return true if longDeg is between MIN_LONGITUDE and MAX_LONGITUDE
     */
    public static boolean isValidLongitude(double longDeg)
    {
        return longDeg <= MAX_LONGITUDE && longDeg >= MIN_LONGITUDE;
    }

    public static boolean pointsCloserThanMicrodegrees(GeoPoint p1, GeoPoint p2, int maxDistanceInMicrodegrees)
    {
        boolean result = false;
        
        if (p1 != null && p2 != null)
        {
            int latDelta = Math.abs(p1.getLatitudeE6()-p2.getLatitudeE6());
            int longDelta = Math.abs(p1.getLongitudeE6()-p2.getLongitudeE6());
            
            result = (latDelta <= maxDistanceInMicrodegrees && longDelta <= maxDistanceInMicrodegrees);
        }
        
        return result;
    }

    /**
     * @return true if both points are non-null and, projected to screen pixels,
     *         lie within maxDistanceInPixels of each other on each axis
     */
    public static boolean pointsCloserThanPixels(GeoPoint p1, GeoPoint p2, Projection p, int maxDistanceInPixels)
    {
        boolean result = false;
        
        if (p1 != null && p2 != null)
        {
            Point screen1 = p.toPixels(p1, null);
            Point screen2 = p.toPixels(p2, null);
            
            int latDelta = Math.abs(screen1.y - screen2.y);
            int longDelta = Math.abs(screen1.x - screen2.x);
            
            result = (latDelta <= maxDistanceInPixels && longDelta <= maxDistanceInPixels);
        }

        return result;
    }
    
    /**
     * 
     * @param latDeg
     * @param longDeg
     * @return the GeoPoint equivalent to latDeg/longDeg
     */
    public static GeoPoint pointFromCoords(double latDeg, double longDeg)
    {
        ZAssert.assertTrue(isValidLatitude(latDeg));
        ZAssert.assertTrue(isValidLongitude(longDeg));

        return new GeoPoint(degreesToMicrodegrees(latDeg), degreesToMicrodegrees(longDeg));
    }

    /**
     * @param microdegrees
     * @return degree value for given microdegree value
     */
    public static double microdegreesToDegrees(int microdegrees)
    {
        return microdegrees / (double)MICRODEGREES_PER_DEGREE;
    }

    /**
     * @param degrees
     * @return microdegree value for given degree value
     */
    public static int degreesToMicrodegrees(double degrees)
    {
        // The cast truncates toward zero. Example: 47.6062095 degrees gives 47606209.
        return (int)(degrees * MICRODEGREES_PER_DEGREE);
    }

    /**
     * computes the distance between the two points in microdegrees
     * @param p1
     * @param p2
     * @return the distance between the two points in microdegrees
     */
    public static int distance(GeoPoint p1, GeoPoint p2)
    {
        // Works in flat microdegree space with no correction for latitude, so a degree of
        // longitude counts the same as a degree of latitude.
        if (p1 != null && p2 != null)
        {
            double latDiff = p1.getLatitudeE6() - p2.getLatitudeE6();
            double longDiff = p1.getLongitudeE6() - p2.getLongitudeE6();

            return (int)(Math.sqrt(latDiff * latDiff + longDiff * longDiff));
        }
        else
        {
            // Null input gives 0, so "missing point" cannot be told apart from "same point".
            return 0;
        }
    }
    
    public static int distanceInPixels(GeoPoint p1, GeoPoint p2, Projection p)
    {
        if (p1 != null && p2 != null)
        {
            Point screen1 = p.toPixels(p1, null);
            Point screen2 = p.toPixels(p2, null);
            
            // The names are swapped (x is longitude), but the Euclidean result is not affected.
            int latDiff = screen1.x - screen2.x;
            int longDiff = screen1.y - screen2.y;
            
            return (int)(Math.sqrt(latDiff * latDiff + longDiff * longDiff));
        }
        else
        {
            return 0;
        }
    }

    public static double distanceInMiles(GeoPoint p1, GeoPoint p2)
    {
        if (p1 != null && p2 != null)
        {
            // flat-earth approximation: longitude miles shrink with cos(latitude)
            final double milesPerDegreeLat = 69.1;

            double latDiff = milesPerDegreeLat * microdegreesToDegrees(p1.getLatitudeE6() - p2.getLatitudeE6());
            // 57.29577951 is degrees per radian. The cosine uses p1's latitude only. Example: at
            // 60 degrees, a degree of longitude counts as about 34.55 miles.
            double longDiff = milesPerDegreeLat * microdegreesToDegrees(p1.getLongitudeE6() - p2.getLongitudeE6()) *
                    Math.cos(microdegreesToDegrees(p1.getLatitudeE6())/57.29577951);

            return Math.sqrt(latDiff * latDiff + longDiff * longDiff);
        }
        else
        {
            return 0;
        }
    }

    /**
     * The field order must match writeObject: ne lat, ne long, sw lat, sw long. GeoPoint itself is
     * not written as an object.
     */
    private void readObject(ObjectInputStream in) throws IOException
    {
        int neLatE6 =  in.readInt();
        int neLongE6 = in.readInt();

        int swLatE6 = in.readInt();
        int swLongE6 = in.readInt();
        
        mNeCorner = new GeoPoint(neLatE6, neLongE6);
        mSwCorner = new GeoPoint(swLatE6, swLongE6);
    }

    /**
     * Throws NullPointerException if either corner is null.
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        out.writeInt(mNeCorner.getLatitudeE6());
        out.writeInt(mNeCorner.getLongitudeE6());
        out.writeInt(mSwCorner.getLatitudeE6());
        out.writeInt(mSwCorner.getLongitudeE6());
    }
}
