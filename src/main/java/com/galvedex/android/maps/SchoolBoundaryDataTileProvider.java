/*
 * getTile checks the config's zoom gate, fetches the tile's regions through getMapTileData (a
 * cache keyed by request URL, then a blocking OkHttp call parsed by parseMapData), keeps only the
 * ids to highlight and paints them onto a 256-pixel PNG. Subclasses can change which ids are drawn
 * through getRegionIdsToHighlight, see the matched polygons through onRegionsFound and reshape
 * them through polygonPath.
 */
package com.galvedex.android.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.galvedex.android.data.MapData;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.zillowmap.util.Cache;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Draws region boundaries (school attendance zones, neighborhoods) as map tiles. The regions of a
 * tile come from the map data service, as JSON:
 * {"regions":[{"regionId":1,"regionType":25,"points":[x0,y0,x1,y1,...]}]}, the points in the
 * tile's pixels; a region may come as several polygons. The tile gets the config's background, and
 * the highlighted regions are outlined and cut out of it.
 */
public class SchoolBoundaryDataTileProvider implements TileProvider {
    private static final int TILE_SIZE = 256;

    public interface TileConfig {
        boolean drawBackground();
        Paint getBackgroundPaint();
        boolean drawTiles(int zoom);
        List<Integer> getFragmentIdsToHighlight();
        Paint getLinePaint();
    }

    protected final TileConfig mConfig;
    /**
     * Synchronized because the map can call getTile from more than one thread; only successful
     * fetches are stored, so a failed tile is requested again next time.
     */
    protected final Map<String, HashMap<Integer, List<MapData>>> mTileDataCache =
            Collections.synchronizedMap(new Cache<String, HashMap<Integer, List<MapData>>>(80));
    private final Paint mRegionPaint = new Paint();

    public SchoolBoundaryDataTileProvider(TileConfig config) {
        mConfig = config;
        mRegionPaint.setAntiAlias(true);
        mRegionPaint.setStyle(Paint.Style.FILL);
        // CLEAR mode erases whatever this fill covers, leaving region interiors transparent.
        mRegionPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /** The regions to draw: the config's. */
    protected List<Integer> getRegionIdsToHighlight() {
        List<Integer> ids = mConfig.getFragmentIdsToHighlight();
        return ids != null ? ids : Collections.<Integer>emptyList();
    }

    @Override
    public Tile getTile(int x, int y, int zoom) {
        if (!mConfig.drawTiles(zoom)) {
            // NO_TILE tells the map there is nothing to draw at this zoom, while null below tells
            // it the tile is unavailable for now.
            return NO_TILE;
        }
        HashMap<Integer, List<MapData>> tileData = getMapTileData(x, y, zoom);
        if (tileData == null) {
            return null;
        }
        List<MapData> regions = new ArrayList<>();
        // Ids absent from the tile are skipped; a region split into several polygons adds each of
        // them.
        for (Integer id : getRegionIdsToHighlight()) {
            List<MapData> polygons = tileData.get(id);
            if (polygons != null) {
                regions.addAll(polygons);
            }
        }
        onRegionsFound(regions);

        Bitmap bitmap = Bitmap.createBitmap(TILE_SIZE, TILE_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Without a background the bitmap stays fully transparent, so only outlines show.
        if (mConfig.drawBackground()) {
            canvas.drawPaint(mConfig.getBackgroundPaint());
        }
        for (MapData region : regions) {
            Path path = polygonPath(region);
            // The outline comes before the clearing fill, so the fill erases the inner half of the
            // stroke along with the inside; the reverse order would leave the whole line over the
            // cleared area.
            canvas.drawPath(path, mConfig.getLinePaint());
            canvas.drawPath(path, mRegionPaint);
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG keeps the transparency; the quality of 100 is ignored for PNG.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return new Tile(TILE_SIZE, TILE_SIZE, stream.toByteArray());
    }

    /** Told which of the highlighted regions a tile holds. */
    protected void onRegionsFound(List<MapData> regions) {
    }

    protected Path polygonPath(MapData region) {
        Path path = new Path();
        List<Float> points = region.getPolygonShellPoints();
        // Points alternate x and y; fewer than two values give an empty path.
        if (points != null && points.size() > 1) {
            path.moveTo(points.get(0), points.get(1));
            // The bound size - 1 drops a trailing unpaired value. Example: [0,0,256,0,256,256]
            // gives moveTo(0,0), lineTo(256,0), lineTo(256,256), then close back to (0,0).
            for (int i = 2; i < points.size() - 1; i += 2) {
                path.lineTo(points.get(i), points.get(i + 1));
            }
            path.close();
        }
        return path;
    }

    /** The regions of a tile by region id, from the cache or the map data service; null on failure. */
    protected HashMap<Integer, List<MapData>> getMapTileData(int x, int y, int zoom) {
        String url = String.format(Locale.US, "%s/map/data/mapData?fmt=json&ver=1&row=%d&col=%d&zoom=%d",
                ZillowWebServiceClient.getApiHostDomain(), y, x, zoom - 1);
        HashMap<Integer, List<MapData>> data = mTileDataCache.get(url);
        if (data != null) {
            return data;
        }
        OkHttpClient client = ZillowWebServiceClient.getInstance().getOkHttpClient();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                ZLog.warn("Map data request failed: " + response.code());
                return null;
            }
            // A region missing regionId or points throws JSONException, which the catch turns into
            // null without caching.
            data = parseMapData(response.body().string());
            mTileDataCache.put(url, data);
            return data;
        } catch (IOException | JSONException e) {
            ZLog.error("Map data request failed: " + e);
            return null;
        }
    }

    static HashMap<Integer, List<MapData>> parseMapData(String json) throws JSONException {
        HashMap<Integer, List<MapData>> data = new HashMap<>();
        JSONArray regions = new JSONObject(json).optJSONArray("regions");
        // No regions array gives an empty map, which is cached and yields a background-only tile.
        if (regions == null) {
            return data;
        }
        for (int i = 0; i < regions.length(); i++) {
            JSONObject region = regions.getJSONObject(i);
            int regionId = region.getInt("regionId");
            JSONArray points = region.getJSONArray("points");
            ArrayList<Float> polygon = new ArrayList<>();
            for (int p = 0; p < points.length(); p++) {
                polygon.add((float) points.getDouble(p));
            }
            List<MapData> polygons = data.get(regionId);
            if (polygons == null) {
                polygons = new ArrayList<>();
                data.put(regionId, polygons);
            }
            // A missing regionType becomes -1; repeated region ids collect in one list in response
            // order.
            polygons.add(new MapData(regionId, region.optInt("regionType", -1), polygon));
        }
        return data;
    }
}
