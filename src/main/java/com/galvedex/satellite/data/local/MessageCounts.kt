/*
 * Maps the messagecounts table to a Room entity class that declares no properties.
 */
package com.galvedex.satellite.data.local

import androidx.room.Entity

@Entity(tableName = "messagecounts")
class MessageCounts()
