/*
 * Tracks which agent specialties are switched on for a filter, using an EnumSet that starts with
 * every specialty enabled. Callers toggle single entries with setAgentSpecialty, clear all of them
 * with setAgentSpecialtiesNone, and query entries with getAgentSpecialty. The set is serialized
 * along with the object.
 */
package com.galvedex.android.data;

import java.io.Serializable;
import java.util.EnumSet;

public class AgentSpecialtyFilter implements Serializable {

    private static final long serialVersionUID = 1371069565380709138L;

    public enum AgentSpecialty {
        /**
         * ANY carries a null server parameter, so any caller that reads getServerParam for it
         * receives null.
         */
        ANY(null, "Any"),
        RELOCATION("Relocation", "Relocation"),
        FORECLOSURE("Foreclosure", "Foreclosure"),
        SHORT_SALE("ShortSale", "Short-Sale"),
        CONSULTING("Consulting", "Consulting"),
        OTHER("Other", "Other");

        private String mServerParam;
        private String mSpecialtyString;

        private AgentSpecialty(String serverParam, String specialty) {
            this.mServerParam = serverParam;
            this.mSpecialtyString = specialty;
        }

        public String getServerParam() {
            return mServerParam;
        }

        @Override
        public String toString() {
            return mSpecialtyString;
        }
    }

    private EnumSet<AgentSpecialty> mAgentSpecialtySet;

    public AgentSpecialtyFilter() {
        super();
        // A new filter holds all six constants, ANY included, so every specialty reports as
        // enabled.
        mAgentSpecialtySet = EnumSet.allOf(AgentSpecialty.class);
    }

    /**
     * Adding an entry that is already present, or removing one that is absent, leaves the set
     * unchanged. EnumSet throws NullPointerException for a null specialty when enabled is true.
     */
    public void setAgentSpecialty(AgentSpecialty specialty, boolean enabled) {
        if (enabled) {
            mAgentSpecialtySet.add(specialty);
        }
        else {
            mAgentSpecialtySet.remove(specialty);
        }
    }

    /**
     * Replaces the set with a new empty one rather than clearing the existing one.
     */
    public void setAgentSpecialtiesNone() {
        mAgentSpecialtySet = EnumSet.noneOf(AgentSpecialty.class);
    }

    public boolean getAgentSpecialty(AgentSpecialty specialty) {
        return mAgentSpecialtySet.contains(specialty);
    }
}
