package com.galvedex.android.maps.googlev2;

import com.galvedex.android.data.config.ParcelConfig;
import com.galvedex.android.util.ZLog;
import com.google.android.gms.maps.model.UrlTileProvider;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * Parcel (lot line) tiles for the map, from the tile servers of the parcel configuration. Each
 * server URL ends in "quadkey=", to which the tile's quadkey is appended; the servers are taken in
 * turn by tile. No tiles while parcels are turned off.
 */
public class GoogleParcelUrlTileProvider extends UrlTileProvider {
    private final ParcelConfig mParcelConfig;

    public GoogleParcelUrlTileProvider(int width, int height, ParcelConfig parcelConfig) {
        super(width, height);
        mParcelConfig = parcelConfig;
    }

    @Override
    public URL getTileUrl(int x, int y, int zoom) {
        if (mParcelConfig == null || !ParcelConfig.isEnabled()) {
            return null;
        }
        List<String> servers = ParcelConfig.getTileServers();
        if (servers.isEmpty()) {
            return null;
        }
        String server = servers.get(Math.abs(x + y) % servers.size());
        try {
            return new URL(server + quadKey(x, y, zoom));
        } catch (MalformedURLException e) {
            ZLog.error("Bad parcel tile url: " + server);
            return null;
        }
    }

    /**
     * The Bing-style quadkey of a tile: one digit (0-3) per zoom level, from the x and y bits.
     */
    static String quadKey(int x, int y, int zoom) {
        StringBuilder key = new StringBuilder();
        for (int i = zoom; i > 0; i--) {
            int digit = 0;
            int mask = 1 << (i - 1);
            if ((x & mask) != 0) {
                digit += 1;
            }
            if ((y & mask) != 0) {
                digit += 2;
            }
            key.append(digit);
        }
        return key.toString();
    }
}
