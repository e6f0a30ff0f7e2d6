package com.galvedex.android.feature.savehomes.model.savehomes

/**
 * The zpids of the signed-in user's saved homes, as the save-homes service lists them.
 */
class SaveHomesContainer {

    var zpids: Set<Int> = emptySet()
        private set

    /**
     * The service sends zpids as text; one that is not a number throws NumberFormatException and
     * leaves the container as it was.
     */
    fun setSaveHomes(saveHomes: Set<String>) {
        zpids = saveHomes.map { it.toInt() }.toSet()
    }
}
