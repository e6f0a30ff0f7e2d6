/*
 * Progress states of a section, where merge combines this state with another nullable one into a
 * single state.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

enum class SectionStatus {
    NotStarted,
    Expired,
    UnAvailable,
    InProgress,
    Completed;

    /**
     * Equal states return themselves, and an UnAvailable argument always wins. The result depends
     * on order: Expired.merge(NotStarted) gives Expired, but NotStarted.merge(Expired) gives
     * InProgress.
     */
    fun merge(section: SectionStatus?): SectionStatus =
        if (section === this) {
            this
        } else if (section === UnAvailable) {
            UnAvailable
        } else {
            when (this) {
                NotStarted ->
                    section?.let { InProgress } ?: NotStarted
                // A null argument also gives InProgress here.
                Completed ->
                    if (section === Expired) Expired else InProgress
                Expired, UnAvailable ->
                    this
                InProgress ->
                    InProgress
            }
        }
}
