/*
 * Renders 256 by 256 map overlay tiles that highlight selected map regions. For each tile, getTile
 * asks the config whether to draw at that zoom, loads the tile's region data through a URL-keyed
 * cache (downloading on a miss), and keeps only the regions whose fragment ids the config wants
 * highlighted. It then paints an optional background and the region outlines, clears each region's
 * interior so the map shows through, and returns the bitmap as a PNG Tile. The config is read on
 * every call, so changes to it affect the next tiles drawn.
 */
package com.galvedex.android.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;
import com.galvedex.android.data.MapData;
import com.galvedex.android.util.Cache;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapDataTileProvider implements TileProvider {

    /**
     * Keyed by request URL, so each tile position and zoom has its own entry; the synchronized
     * wrapper guards individual get and put calls, since the Maps API may ask for tiles from
     * several threads.
     */
    protected Map<String, HashMap<Integer, MapData>> mTileDataCache;
    private  SchoolTileConfig mConfig;
    protected Paint mAttendanceZonePaint = new Paint();
    
    public MapDataTileProvider(SchoolTileConfig config) {
        super();
        
        mAttendanceZonePaint.setAntiAlias(true);
        mAttendanceZonePaint.setDither(true);
        mAttendanceZonePaint.setStyle(Paint.Style.FILL);
        // CLEAR transfer mode makes filling with this paint erase pixels to transparent instead of
        // adding colour.
        mAttendanceZonePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        
        mTileDataCache = Collections.synchronizedMap(new Cache<String,HashMap <Integer,MapData> >(80));
        
        mConfig = config;
    }

    /**
     * getTile reads each of these values fresh for every tile it builds.
     */
    public interface SchoolTileConfig {
        public boolean drawBackground();
        public Paint getBackgroundPaint();
        public boolean drawTiles(int zoom);
        public List<Integer> getFragmentIdsToHighlight();
        public Paint getLinePaint();
    }

    /**
     * Points are interleaved x,y floats: six values give moveTo(p0,p1), lineTo(p2,p3),
     * lineTo(p4,p5). The i < length-1 bound drops an odd trailing value, and fewer than two values
     * leave the path empty.
     */
    protected Path calculatePolygonPath(MapData region) {
        Path regionPath = new Path();
        float points[] = region.getPolygonShellPoints();
        if (points.length > 1) {
            regionPath.moveTo(points[0], points[1]);
            for (int i = 2; i < points.length - 1; i+=2) {
                regionPath.lineTo(points[i], points[i+1]);
            }

        }
        return regionPath;
    }

    protected HashMap<Integer, MapData> getMapTileData(int tX, int tY, int zoom) {
        // Column takes tX, row takes tY, and the requested zoom is one less than the map zoom:
        // tile x=3, y=5 at zoom 12 asks for row 5, col 3, zoom 11.
        String getUrl = String.format("http://tiles.example/map/data/mapData?fmt=json&artids=25&ver=1&row=%d&col=%d&zoom=%d", tY, tX, zoom-1);
        ZLog.debug("SchoolBoundaryUrl: " + getUrl);

        HashMap<Integer, MapData> rval = mTileDataCache.get(getUrl);
        // On a miss the data is fetched on the calling thread, and the result is stored even when
        // null.
        if(rval == null) {
            rval = ZillowWebServiceClient.getSchoolBoundaryMapTileData(getUrl);
            mTileDataCache.put(getUrl, rval);
        }
        return rval;
    }
    
    protected void createRegionHighlightWithOutline(List<MapData> regions, Bitmap tileBitmap, Canvas tileCanvas, Paint outline, Paint mainRegion) {
        //Draw attendance zones
        if (regions.size() > 0) {
            Path regionPaths[] = new Path[regions.size()];
            //Create paths for all the attendance zones
            for (int i = 0; i < regionPaths.length; i++) {
                Path pathToDraw = calculatePolygonPath(regions.get(i));
                regionPaths[i] = pathToDraw;
            }

            //Draw outline for the zones
            for (int i = 0; i < regionPaths.length; i++) {
                tileCanvas.drawPath(regionPaths[i], outline);
            }

            //Draw the regions filled in
            for (int i = 0; i < regionPaths.length; i++) {
                // Every outline is drawn before any fill, because filling with the CLEAR paint
                // from getTile erases whatever lies inside the path, including outline pixels
                // there; drawing outlines afterwards would paint over the cleared interiors.
                tileCanvas.drawPath(regionPaths[i], mainRegion);
            }
        }
    }
    
    @Override
    public Tile getTile(int tX, int tY, int zoom) {


        // NO_TILE tells the map there is no overlay for this tile at this zoom.
        if(!mConfig.drawTiles(zoom)) {
            return NO_TILE; 
        }
        
        //Get all map data
        HashMap<Integer, MapData> mapTileData = getMapTileData(tX, tY, zoom);
        
        List<Integer> filterFragmentIdsToHighlight = mConfig.getFragmentIdsToHighlight();
        List<MapData> filterRegionsToHighlight = new ArrayList<MapData>();
        
        for(int i = 0; i < filterFragmentIdsToHighlight.size(); i++) {
            // Fragment ids that are not in this tile are skipped, as are all ids when the tile
            // map is null.
            MapData schoolRegion = mapTileData == null ? null : mapTileData.get(filterFragmentIdsToHighlight.get(i));
            if(schoolRegion != null) {
                filterRegionsToHighlight.add(schoolRegion);
            }
        }
        
        // A new ARGB bitmap starts fully transparent, so with no background only the outlines
        // show.
        Bitmap tileFillBitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        Canvas tileFillCanvas = new Canvas(tileFillBitmap);
        
        if(mConfig.drawBackground()) {
            tileFillCanvas.drawPaint(mConfig.getBackgroundPaint());
        }
        
        
        //Draw attendance zones
        createRegionHighlightWithOutline(filterRegionsToHighlight, tileFillBitmap, tileFillCanvas, mConfig.getLinePaint(), mAttendanceZonePaint);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG keeps the transparency; the quality value is ignored for this lossless format.
        tileFillBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] image = stream.toByteArray();
        Tile overlayTile = new Tile(256, 256, image);
        return overlayTile;
    }
}
