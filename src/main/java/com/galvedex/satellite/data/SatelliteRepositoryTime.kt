package com.galvedex.satellite.data

/** The repository's clock ([SatelliteRepository.getTime]), for load-time measurements. */
internal val SatelliteRepository.time: Long
    get() = getTime()
