/*
 * Lists the three pages of the Rtbp flow: edit, facts and learn more.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower;

public enum RtbpPage {
    EDIT,
    FACTS,
    LEARN_MORE,
}
