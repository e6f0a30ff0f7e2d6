package com.galvedex.android.data;

import androidx.annotation.Nullable;

import com.galvedex.android.util.ZLog;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Homes keyed by zpid, kept in the order they were first added. Adding a home whose zpid is
 * already held replaces it in place.
 */
public class HomeInfoContainer implements Iterable<HomeInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    private final LinkedHashMap<Integer, HomeInfo> mHomesMap = new LinkedHashMap<>();

    /**
     * The homes of the given properties, in their order; buildings are left out. A null
     * container gives an empty one.
     */
    public static HomeInfoContainer createFromPropertyInfoContainer(@Nullable PropertyInfoContainer properties) {
        HomeInfoContainer container = new HomeInfoContainer();
        if (properties != null) {
            for (PropertyInfo property : properties) {
                if (property.isHome()) {
                    container.addHome(property.getHomeInfo());
                }
            }
        }
        return container;
    }

    /**
     * A null home is ignored.
     */
    public void addHome(@Nullable HomeInfo home) {
        if (home == null) {
            return;
        }
        HomeInfo oldHome = mHomesMap.put(home.getZpid(), home);
        if (oldHome != null) {
            ZLog.warn("Replacing home that already exists, zpid = " + home.getZpid());
        }
    }

    @Nullable
    public HomeInfo removeHome(int zpid) {
        return mHomesMap.remove(zpid);
    }

    @Nullable
    public HomeInfo getHome(int zpid) {
        return mHomesMap.get(zpid);
    }

    public int getHomeCount() {
        return mHomesMap.size();
    }

    /**
     * The zpids in the order their homes were first added.
     */
    public Integer[] getZpidsInOriginalOrdering() {
        return mHomesMap.keySet().toArray(new Integer[0]);
    }

    @Override
    public Iterator<HomeInfo> iterator() {
        return mHomesMap.values().iterator();
    }
}
