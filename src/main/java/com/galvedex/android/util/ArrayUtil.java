package com.galvedex.android.util;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class ArrayUtil {

    private ArrayUtil() {
    }

    /**
     * Elements of arrayA that are not in arrayB, in arrayA's order, e.g. {1,2,3} minus {2} gives
     * {1,3}. A null arrayA gives null; a null arrayB gives arrayA itself.
     */
    public static <T> T[] diff(T[] arrayA, T[] arrayB) {
        if (arrayA == null || arrayB == null) {
            return arrayA;
        }
        Set<T> exclude = new HashSet<>(Arrays.asList(arrayB));
        List<T> result = new ArrayList<>();
        for (T item : arrayA) {
            if (!exclude.contains(item)) {
                result.add(item);
            }
        }
        return result.toArray(newArray(arrayA, result.size()));
    }

    /**
     * True when the arrays do not hold the same set of elements (order does not count).
     */
    public static boolean hasDifferences(Object[] arrayA, Object[] arrayB) {
        if (arrayA == null || arrayB == null) {
            return arrayA != arrayB;
        }
        return !new HashSet<>(Arrays.asList(arrayA)).equals(new HashSet<>(Arrays.asList(arrayB)));
    }

    /**
     * Index of the first element equal to value, or -1.
     */
    public static <T> int indexOf(T[] array, T value) {
        if (array != null) {
            for (int i = 0; i < array.length; i++) {
                if (Objects.equals(array[i], value)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * A copy of the array without any element equal to the given one.
     */
    public static <T> T[] removeElement(T[] array, T element) {
        if (array == null) {
            return null;
        }
        List<T> result = new ArrayList<>();
        for (T item : array) {
            if (!Objects.equals(item, element)) {
                result.add(item);
            }
        }
        return result.toArray(newArray(array, result.size()));
    }

    @SuppressWarnings("unchecked")
    private static <T> T[] newArray(T[] like, int length) {
        return (T[]) Array.newInstance(like.getClass().getComponentType(), length);
    }
}
