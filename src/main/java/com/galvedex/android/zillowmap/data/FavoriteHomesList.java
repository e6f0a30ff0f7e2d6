package com.galvedex.android.zillowmap.data;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashSet;

/**
 * Class that handles maintaining a list of favorite ZPIDs
 *
 */
public class FavoriteHomesList implements Serializable
{
    public static final int MAX_SIZE = 50;
    
    private static final long serialVersionUID = 3971510936654677859L;

    protected LinkedHashSet<Integer> mHomesList = new LinkedHashSet<Integer>();
    protected Date mModificationTime = new Date();
    
    //
    // accessors
    //

    /** 
     * add a new home. If the home is already in the set, it is unchanged.
     * 
     * @param zpid
     * @return if the home was actually added.
     */
    public boolean addHome(int zpid)
    {
        boolean result = false;
        if (getHomeCount() < MAX_SIZE)
        {
            mModificationTime = new Date();
            result = mHomesList.add(zpid);
        }
        
        return result;
    }

    /** 
     * Add several homes at once
     * 
     * @param zpidList
     * @return if ALL the zpids were added
     */
    public boolean addHomeList(Integer[] zpidList)
    {
        boolean result = true;

        for (int zpid : zpidList)
        {
            result &= addHome(zpid);
        }

        return result;
    }

    /** 
     * Remove a home from the set. If the home is not in the set, it is unchanged.
     * 
     * @param zpid
     * @return if the home was actually removed.
     */
    public boolean removeHome(int zpid)
    {
        mModificationTime = new Date();
        return mHomesList.remove(zpid);
    }
    
    /** 
     * Remove all of the homes in the list.
     */
    public void removeAllHomes()
    {
        mModificationTime = new Date();
        mHomesList.clear();
    }

    
    /**
     * Get count of all the favorite homes
     * 
     * @return count
     */
    public int getHomeCount()
    {
        return mHomesList.size();
    }

    /**
     * test if the given zpid is a favorite
     * 
     * @param zpid
     * @return if the home is a favorite
     */
    public boolean isFavorite(int zpid)
    {
        return mHomesList.contains(zpid);
    }

    /**
     * Get all the zpids as an array
     * 
     * @return array of zpids (Integer)
     */
    public Integer[] getZpidArray()
    {
        return mHomesList.toArray(new Integer[0]);
    }

    
    /**
     * Time of last modification
     * 
     * @return Date
     */
    public Date getModificationTime()
    {
        return mModificationTime;
    }
    
    //
    // implementation
    //
    
    private void readObject(ObjectInputStream ois) throws IOException
    {
        mHomesList = new LinkedHashSet<Integer>();
        mModificationTime = new Date();
        
        int size = ois.readInt();
        for (int i = 0; i < size; i++)
        {
            int zpid = ois.readInt();
            addHome(zpid);
        }
    }

    private void writeObject(ObjectOutputStream oos) throws IOException
    {
        Integer[] zpidList = getZpidArray();
        oos.writeInt(zpidList.length);
        for (int zpid : zpidList)
        {
            oos.writeInt(zpid);
        }
    }
}
