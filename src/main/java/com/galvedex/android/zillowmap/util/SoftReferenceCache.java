package com.galvedex.android.zillowmap.util;

import java.lang.ref.SoftReference;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Cache where each entry is stored as a SoftReference and the collection is bounded
 * in size.
 * 
 * @param <K>
 * @param <V>
 */
public class SoftReferenceCache<K, V> extends AbstractMap<K, V>
{
    private static final long serialVersionUID = -908990551335855915L;

    /**
     * Maximum size is enforced by Cache. Values are held softly, so the garbage collector may
     * clear them at any time.
     */
    protected Cache<K, SoftReference<V>> mCache;

    /**
     * Creates a cache that will store up to maxSize items at a time.
     * 
     * @param maxSize
     */
    public SoftReferenceCache(int maxSize)
    {
        super();

        mCache = new Cache<K, SoftReference<V>>(maxSize);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.AbstractMap#get(java.lang.Object)
     */
    public V get(Object key)
    {
        V result = null;
        SoftReference<V> softRef = mCache.get(key);

        if (softRef != null)
        {
            result = softRef.get();
            
            // A cleared reference counts as a miss, and its entry is dropped so it no longer takes
            // up cache space.
            if (result == null)
            {
                mCache.remove(key);
            }
        }

        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.AbstractMap#put(java.lang.Object, java.lang.Object)
     */
    public V put(K key, V value)
    {
        V result = null;
        SoftReference<V> softRef = new SoftReference<V>(value);

        // The old reference may already be cleared, in which case null is returned even though a
        // key was replaced.
        softRef = mCache.put(key, softRef);

        if (softRef != null)
        {
            result = softRef.get();
        }

        return result;
    }
    
    protected void cleanSoftReferences()
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.AbstractMap#remove(java.lang.Object)
     */
    public V remove(Object key)
    {
        V result = null;
        SoftReference<V> softRef = mCache.remove(key);

        if (softRef != null)
        {
            result = softRef.get();
        }

        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.AbstractMap#clear()
     */
    public void clear()
    {
        mCache.clear();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.AbstractMap#containsKey(java.lang.Object)
     */
    public boolean containsKey(Object key)
    {
        // Can return true for a key whose value has already been collected, while get() then
        // returns null.
        return mCache.containsKey(key);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.AbstractMap#containsValue(java.lang.Object)
     */
    public boolean containsValue(Object object)
    {
        // Searching by value, and iterating through views, is not supported. Only the key-based
        // operations work.
        throw new UnsupportedOperationException();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.AbstractMap#equals(java.lang.Object)
     */
    public boolean equals(Object object)
    {
        boolean result = false;

        if (this == object)
        {
            result = true;
        }
        else if (!(object instanceof SoftReferenceCache))
        {
            result = false;
        }
        else
        {
            SoftReferenceCache<K, V> softCache = (SoftReferenceCache<K, V>)object;

            // SoftReference compares by identity, so the referents are compared key by key; the
            // other cache is read through a copy so its LRU order is not touched.
            Map<K, SoftReference<V>> other = new HashMap<K, SoftReference<V>>(softCache.mCache);
            result = (mCache.size() == other.size());
            for (Map.Entry<K, SoftReference<V>> entry : mCache.entrySet())
            {
                if (!result)
                {
                    break;
                }
                SoftReference<V> otherRef = other.get(entry.getKey());
                V mine = (entry.getValue() == null) ? null : entry.getValue().get();
                V theirs = (otherRef == null) ? null : otherRef.get();
                result = other.containsKey(entry.getKey())
                        && ((mine == null) ? (theirs == null) : mine.equals(theirs));
            }
        }

        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.AbstractMap#isEmpty()
     */
    public boolean isEmpty()
    {
        return mCache.isEmpty();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.AbstractMap#size()
     */
    public int size()
    {
        return mCache.size();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.AbstractMap#putAll(java.util.Map)
     */
    public void putAll(Map<? extends K, ? extends V> map)
    {
        throw new UnsupportedOperationException();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.AbstractMap#keySet()
     */
    public Set<K> keySet()
    {
        throw new UnsupportedOperationException();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.AbstractMap#values()
     */
    public Collection<V> values()
    {
        throw new UnsupportedOperationException();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.AbstractMap#entrySet()
     */
    public Set<Map.Entry<K, V>> entrySet()
    {
        throw new UnsupportedOperationException();
    }    
}
