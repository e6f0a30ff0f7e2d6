package com.galvedex.android.hiddenhomes;

import com.galvedex.android.hiddenhomes.model.HiddenHomeDetails;

import java.util.List;
import java.util.Set;

/**
 * The signed-in user's hidden homes: which zpids are hidden, and hiding or unhiding one. Listeners
 * hear of every change to the set.
 */
public interface HiddenHomesInterface {

    interface HiddenHomesDataChangeListener {
        /**
         * @param hiddenHomesZpids the zpids hidden now, or null when they are not known.
         * @param isHiding true after a hide, false after an unhide, null after a reload.
         */
        void onHiddenHomesZpidsUpdated(Set<Integer> hiddenHomesZpids, Boolean isHiding);

        void onHiddenHomesDetailsUpdated(List<HiddenHomeDetails> hiddenHomesDetails);

        void onHiddenHomesUpdateFailed();
    }

    interface HiddenHomesStatusCallback {
        void onHiddenStatusChangeComplete(boolean success);
    }

    void addDataChangeListener(HiddenHomesDataChangeListener listener);

    void removeDataChangeListener(HiddenHomesDataChangeListener listener);

    void hideHome(int zpid, HiddenHomesStatusCallback callback);

    void unhideHome(int zpid, HiddenHomesStatusCallback callback);

    boolean isHomeHidden(int zpid);

    /** The zpids hidden now, or null before they have been loaded. */
    Set<Integer> getHiddenHomesZpids();
}
