package com.galvedex.android.data;

import java.util.LinkedHashSet;

/*
 * Limited size HashSet that removes first item from set when trying to add a new item to full set.
 */
public class FIFOHashSet<E> extends LinkedHashSet<E> { // inherits original implementation of Set
	
	/**
	 * Once size reaches this limit, each add evicts the oldest inserted element first.
	 */
	protected int mMaxEntries; // max number of elements allowed in set
	
	public FIFOHashSet( int maxEntries) {
		this( maxEntries, 100,0.8f);
	}
	
	public FIFOHashSet(int maxEntries, int initialCapacity, float loadFactor) {
		super( initialCapacity, loadFactor);
		mMaxEntries = maxEntries;
	}

	@Override
	public boolean add(E entry) {
		// Eviction happens even when the entry is already present, so re-adding an existing
		// element at capacity still drops the oldest element. A limit of 0 fails because next() is
		// called on an empty set.
		if( this.size() == mMaxEntries) {
			// remove first item in iterator
			E firstItem = this.iterator().next();
			this.remove( firstItem);
		}
		return super.add( entry);
	}
	
}
