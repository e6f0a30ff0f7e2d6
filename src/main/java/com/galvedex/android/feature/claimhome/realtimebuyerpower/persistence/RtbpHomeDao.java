package com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * RTBP has 2 use cases for data access operations:
 * 1. Insert/Update the latest claimed home with user input/calculated values for the property.
 * 2. Get the values for the provided zpid of the claimed home.
 *
 * We keep track of current and edited values for each home independently for up to 50 homes.
 */
@Dao
public interface RtbpHomeDao {
    /**
     * REPLACE means storing a home whose zpid is already present overwrites that row, including
     * its timestamp, instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertHomeEntity(RtbpHomeEntity entity, Continuation<? super Unit> p);

    /**
     * Keeps only the 50 rows with the newest timestamps; older homes are deleted. Nothing here
     * runs it automatically, so callers must invoke it after inserts to keep the cap.
     */
    @Query("DELETE FROM RtbpHomeEntity WHERE claimedHomeZpid NOT IN (" +
            "SELECT claimedHomeZpid FROM RtbpHomeEntity ORDER BY timestamp DESC LIMIT " + 50 + ")")
    Object deleteEntriesIfOverLimit(Continuation<? super Unit> p);

    /**
     * LIKE treats % and _ in the argument as wildcards, so a zpid containing them can match
     * another home; LIMIT 1 returns just one row.
     */
    @Query("SELECT * FROM RtbpHomeEntity WHERE claimedHomeZpid LIKE :claimedHomeZpid LIMIT 1")
    Object findByClaimedHomeZpid(String claimedHomeZpid, Continuation<? super RtbpHomeEntity> p);
}
