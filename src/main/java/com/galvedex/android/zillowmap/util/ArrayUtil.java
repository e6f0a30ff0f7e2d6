package com.galvedex.android.zillowmap.util;

import java.util.ArrayList;

public class ArrayUtil {

	// returns an array of ints that corresponds to the array of Integer
	// boxed objects that are passed in
	public static int[] integerArrayToIntArray(Integer[] intObjArray) {
		int[] intArray = null;
		if (intObjArray != null) {
			intArray = new int[intObjArray.length];
			for (int i = 0; i < intObjArray.length; i++) {
				// Unboxing throws NullPointerException if any element is null; a null array gives
				// null back, not an empty array.
				intArray[i] = intObjArray[i];
			}
		}
		return intArray;
	}

	// returns an array of Integer boxed objects that corresponds to the
	// array of ints that is passed in
	public static Integer[] intArrayToIntegerArray(int[] intArray) {
		Integer[] intObjArray = null;
		if (intArray != null) {
			intObjArray = new Integer[intArray.length];
			for (int i = 0; i < intArray.length; i++) {
				intObjArray[i] = intArray[i];
			}
		}
		return intObjArray;
	}

	// returns set of elements in arrayA that are not in arrayB
	public static Integer[] diff(Integer[] arrayA, Integer[] arrayB) {
		Integer[] diffArray = null;
		if (arrayA != null) {
			if (arrayB != null) {
				ArrayList<Integer> diffList = new ArrayList<Integer>();
				for (int i = 0; i < arrayA.length; i++) {
					// Each lookup scans arrayB linearly, so this is O(lengthA * lengthB);
					// duplicates in arrayA are all kept if absent from arrayB.
					if (!ArrayUtil.contains(arrayB, arrayA[i])) {
						diffList.add(arrayA[i]);
					}
				}
				diffArray = diffList.toArray(new Integer[0]);
			} else {
				// With no arrayB the same arrayA instance is returned, not a copy, so callers
				// share it.
				diffArray = arrayA;
			}
		}
		return diffArray;
	}

	// returns true if array contains value
	public static boolean contains(Integer[] array, int value) {
		if (array != null) {
			for (int i = 0; i < array.length; i++) {
				// A null element in the array throws NullPointerException here.
				if (array[i].intValue() == value) {
					return true;
				}
			}
		}
		return false;
	}

	// returns index of first instance of value in array or -1 otherwise
	public static int indexOf(Integer[] array, int value) {
		if (array != null) {
			for (int i = 0; i < array.length; i++) {
				if (array[i].intValue() == value) {
					return i;
				}
			}
		}
		return -1;
	}

	// copies original into a new array of newLength, padding with null
	public static Integer[] copyOf(Integer[] original, int newLength) {
		Integer[] copy = new Integer[newLength];
		// Min keeps a shrinking copy in bounds, e.g. length 5 to newLength 3 copies 3 elements.
		int count = Math.min(newLength, original.length);
		for (int i = 0; i < count; i++) {
			copy[i] = original[i];
		}
		// When newLength is smaller than original.length this loop never runs; otherwise it only
		// restates the nulls the new array already holds.
		for (int i = original.length; i < newLength; i++) {
			copy[i] = null;
		}
		return copy;
	}
}
