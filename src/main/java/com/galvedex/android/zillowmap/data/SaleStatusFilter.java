/*
 * Tracks which sale statuses a home search includes, as a set that starts with every
 * HomeInfo.SaleStatus constant. Callers switch statuses on or off one at a time. They can query
 * one status, the three non-rental statuses as a group (for sale, make me move, recently sold), or
 * those three plus rental. The set can also be rendered as a short letter string. Equality and
 * hashing depend only on the set, so two filters holding the same statuses compare equal.
 */
package com.galvedex.android.zillowmap.data;

import java.io.Serializable;
import java.util.EnumSet;

public class SaleStatusFilter implements Serializable
{
    private static final long serialVersionUID = -9218514263749788816L;

    /**
     * Starts full, so a new filter includes every status until setSaleStatus removes some.
     */
    private EnumSet<HomeInfo.SaleStatus> mSaleStatusSet = EnumSet.allOf(HomeInfo.SaleStatus.class);

    /**
     * Adds or removes one status; repeating a call changes nothing, since the set holds no
     * duplicates.
     */
    public void setSaleStatus(final HomeInfo.SaleStatus status, boolean include)
    {
        if (include)
        {
            mSaleStatusSet.add(status);
        }
        else
        {
            mSaleStatusSet.remove(status);
        }
    }

    public boolean getSaleStatus(final HomeInfo.SaleStatus status)
    {
        return mSaleStatusSet.contains(status);
    }

    public boolean isIncludeAnyFMR()
    {
        // True if at least one of the three non-rental statuses is included; RENTAL plays no part
        // here.
        return (getSaleStatus(HomeInfo.SaleStatus.FOR_SALE) || getSaleStatus(HomeInfo.SaleStatus.MAKE_ME_MOVE) || getSaleStatus(HomeInfo.SaleStatus.RECENTLY_SOLD));
    }

    public boolean isIncludeAllFMR()
    {
        // Same three statuses as isIncludeAnyFMR, but all must be present.
        return (getSaleStatus(HomeInfo.SaleStatus.FOR_SALE) && getSaleStatus(HomeInfo.SaleStatus.MAKE_ME_MOVE) && getSaleStatus(HomeInfo.SaleStatus.RECENTLY_SOLD));
    }

    public boolean isIncludeAll()
    {
        // The same check as isIncludeAllFMR, plus RENTAL.
        return (getSaleStatus(HomeInfo.SaleStatus.FOR_SALE) && getSaleStatus(HomeInfo.SaleStatus.MAKE_ME_MOVE) && getSaleStatus(HomeInfo.SaleStatus.RECENTLY_SOLD)
            && getSaleStatus(HomeInfo.SaleStatus.RENTAL));
    }

    /**
     * Letters come out in the fixed order f, m, r, t, whatever order statuses were added. For
     * example, FOR_SALE plus RENTAL gives "ft", and an empty set gives "".
     */
    public String getSaleStatusFlagsString()
    {
        final StringBuilder flags = new StringBuilder();
        if (getSaleStatus(HomeInfo.SaleStatus.FOR_SALE))
        {
            flags.append("f");
        }
        if (getSaleStatus(HomeInfo.SaleStatus.MAKE_ME_MOVE))
        {
            flags.append("m");
        }
        if (getSaleStatus(HomeInfo.SaleStatus.RECENTLY_SOLD))
        {
            flags.append("r");
        }
        if (getSaleStatus(HomeInfo.SaleStatus.RENTAL))
        {
            flags.append("t");
        }
        return flags.toString();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final SaleStatusFilter other = (SaleStatusFilter)obj;
        if (mSaleStatusSet == null)
        {
            if (other.mSaleStatusSet != null)
            {
                return false;
            }
        }
        else
        if (!mSaleStatusSet.equals(other.mSaleStatusSet))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Uses only the set, matching what equals compares.
        result = prime * result + ((mSaleStatusSet == null) ? 0 : mSaleStatusSet.hashCode());
        return result;
    }
}
