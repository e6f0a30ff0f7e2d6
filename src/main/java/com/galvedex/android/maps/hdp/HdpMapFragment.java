package com.galvedex.android.maps.hdp;

import com.galvedex.android.maps.BaseMapFragment;
import com.galvedex.android.maps.R;
import com.galvedex.android.util.PreferenceUtil;

/**
 * The map of a home's details screen.
 */
public class HdpMapFragment extends BaseMapFragment {

    /**
     * Whether the map cards still show their first-run instruction (swipe a card down to close
     * it); it is shown until the user has done so once.
     */
    public static class MapCardFirstRunInstructionUtil {

        /** The user closed a card with a swipe: the instruction is no longer shown. */
        public static void disableFirstRunInstruction() {
            PreferenceUtil.setBoolean(R.string.pref_key_map_card_first_run_instruction, false);
        }
    }
}
