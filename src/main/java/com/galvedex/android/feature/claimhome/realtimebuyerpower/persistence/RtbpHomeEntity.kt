package com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Represents an entity in our database holding claimed home specific information for RTBP.
 *
 * @property claimedHomeZpid ZPID of the claimed home.
 * @property claimedHomeMarketValue Market value of the claimed home.
 * @property claimedHomeSellingCosts Seller situation input.
 * @property claimedHomeRemainingMortgage Seller situation input.
 * @property zuid Associated User id.
 * @property timestamp Time the entry was stored, in milliseconds.
 */
@Entity(tableName = "RtbpHomeEntity")
data class RtbpHomeEntity(

    @PrimaryKey
    @ColumnInfo(name = "claimedHomeZpid")
    val claimedHomeZpid: String,

    @ColumnInfo(name = "claimedHomeMarketValue")
    val claimedHomeMarketValue: Int,

    @ColumnInfo(name = "claimedHomeSellingCosts")
    val claimedHomeSellingCosts: Int,

    @ColumnInfo(name = "claimedHomeRemainingMortgage")
    val claimedHomeRemainingMortgage: Int,

    @ColumnInfo(name = "zuid")
    val zuid: String,

    @ColumnInfo(name = "timestamp")
    val timestamp: Long
)
