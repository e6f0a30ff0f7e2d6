/*
 * Holds the agent finder's search choices in mutable fields that start at defaults. Most of the
 * enums pair each choice with a display label, returned by toString, and a server parameter. A
 * null parameter, as on ANY or COMBINED, means no parameter is sent. The location can be typed
 * text, a region given as id and type, or a map rectangle. copy() makes an independent copy by
 * serializing and deserializing the filter. Because of this, every field's type must stay
 * Serializable, or copy() throws.
 */
package com.galvedex.android.data;

import com.galvedex.android.util.IntegerRange;
import com.galvedex.android.util.ZGeoRect;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * What the agent finder searches for: where (location text, a region or a map rectangle), an
 * agent's name, and the service, home type, specialty, language, agent type, price range and sort
 * order. A value whose server parameter is null is sent as no parameter.
 */
public class AgentFilter implements Serializable {

    /**
     * A fixed id keeps the serialized form stable when fields are added, instead of the id being
     * derived from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ANY carries a null parameter, so "any service" sends no service parameter.
     */
    public enum AgentService {
        ANY(null, "Any"),
        BUYING("buying", "Buying"),
        SELLING("selling", "Selling");

        private final String mServerParam;
        private final String mLabel;

        AgentService(String serverParam, String label) {
            mServerParam = serverParam;
            mLabel = label;
        }

        public String getServerParam() {
            return mServerParam;
        }

        /**
         * Returns the display label rather than the constant name. For example, BUYING.toString()
         * is "Buying".
         */
        @Override
        public String toString() {
            return mLabel;
        }
    }

    public enum AgentPropertyType {
        ANY(null, "Any"),
        HOUSE("house", "Houses"),
        CONDO("condo", "Condos"),
        TOWNHOUSE("townhouse", "Townhomes"),
        /**
         * The server value keeps its hyphen: "multi-family".
         */
        MULTI_FAMILY("multi-family", "Multi-family"),
        LAND("land", "Land");

        private final String mServerParam;
        private final String mLabel;

        AgentPropertyType(String serverParam, String label) {
            mServerParam = serverParam;
            mLabel = label;
        }

        public String getServerParam() {
            return mServerParam;
        }

        @Override
        public String toString() {
            return mLabel;
        }
    }

    /**
     * Unlike the other enums, this one has only a label and no server parameter.
     */
    public enum AgentType {
        ANY("Any"),
        INDIVIDUAL("Individual agents"),
        TEAM("Teams");

        private final String mLabel;

        AgentType(String label) {
            mLabel = label;
        }

        @Override
        public String toString() {
            return mLabel;
        }
    }

    /** LISTINGS stays last: the sort choices of a buying search leave it off the end. */
    public enum AgentSortOrder {
        /**
         * COMBINED is the default order and sends no sort parameter.
         */
        COMBINED(null, "Combined"),
        REVIEWS("reviews", "Reviews"),
        RECENT_SALES("recentSales", "Recent sales"),
        LISTINGS("listings", "Listings");

        private final String mServerParam;
        private final String mLabel;

        AgentSortOrder(String serverParam, String label) {
            mServerParam = serverParam;
            mLabel = label;
        }

        public String getServerParam() {
            return mServerParam;
        }

        @Override
        public String toString() {
            return mLabel;
        }
    }

    /**
     * Location and name start empty rather than null. The setters still accept null, which
     * hasLocationTextOrName allows for.
     */
    private String mLocation = "";
    private String mAgentName = "";
    private AgentService mService = AgentService.ANY;
    private AgentPropertyType mPropertyType = AgentPropertyType.ANY;
    private AgentSpecialtyFilter.AgentSpecialty mAgentSpecialty = AgentSpecialtyFilter.AgentSpecialty.ANY;
    /**
     * Language starts as ENGLISH, not as an "any" value.
     */
    private LanguageFilter.Language mLanguage = LanguageFilter.Language.ENGLISH;
    private AgentType mAgentType = AgentType.ANY;
    private IntegerRange mPriceRange = new IntegerRange();
    private AgentSortOrder mAgentSortOrder = AgentSortOrder.COMBINED;
    /**
     * The rectangle and the region fields start null.
     */
    private ZGeoRect mZGeoRect;
    private Integer mRegionId;
    private Integer mRegionType;

    public String getLocation() { return mLocation; }
    public void setLocation(String location) { mLocation = location; }
    public String getAgentName() { return mAgentName; }
    public void setAgentName(String agentName) { mAgentName = agentName; }
    public AgentService getService() { return mService; }
    public void setService(AgentService service) { mService = service; }
    public AgentPropertyType getPropertyType() { return mPropertyType; }
    public void setPropertyType(AgentPropertyType propertyType) { mPropertyType = propertyType; }
    public AgentSpecialtyFilter.AgentSpecialty getAgentSpecialty() { return mAgentSpecialty; }
    public void setAgentSpecialty(AgentSpecialtyFilter.AgentSpecialty specialty) { mAgentSpecialty = specialty; }
    public LanguageFilter.Language getLanguage() { return mLanguage; }
    public void setLanguage(LanguageFilter.Language language) { mLanguage = language; }
    public AgentType getAgentType() { return mAgentType; }
    public void setAgentType(AgentType agentType) { mAgentType = agentType; }
    public IntegerRange getPriceRange() { return mPriceRange; }
    public void setPriceRange(IntegerRange priceRange) { mPriceRange = priceRange; }
    public AgentSortOrder getAgentSortOrder() { return mAgentSortOrder; }
    public void setAgentSortOrder(AgentSortOrder order) { mAgentSortOrder = order; }
    public ZGeoRect getZGeoRect() { return mZGeoRect; }
    public void setZGeoRect(ZGeoRect rect) { mZGeoRect = rect; }
    public Integer getRegionId() { return mRegionId; }
    public Integer getRegionType() { return mRegionType; }

    /**
     * Only this setter writes the region fields, so the id and type always change as a pair.
     */
    public void setRegion(Integer regionId, Integer regionType) {
        mRegionId = regionId;
        mRegionType = regionType;
    }

    public boolean hasLocationTextOrName() {
        // Returns true when either text is non-null and non-empty. For example, location "Seattle"
        // with name "" gives true, while both empty or null gives false. Whitespace alone counts
        // as text.
        return (mLocation != null && !mLocation.isEmpty()) || (mAgentName != null && !mAgentName.isEmpty());
    }

    /** A deep copy, so the copy's edits never reach this filter. */
    public AgentFilter copy() {
        // The round trip rebuilds every reachable object, including the price range and rectangle,
        // so the copy shares no mutable object with this filter.
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(this);
            // Closing flushes the object stream, so the byte array holds the whole object before
            // it is read back.
            out.close();
            return (AgentFilter) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        } catch (IOException | ClassNotFoundException e) {
            // A field that cannot be serialized fails here as an IOException. It is rethrown
            // unchecked, so callers of copy() need no try block.
            throw new IllegalStateException(e);
        }
    }
}
