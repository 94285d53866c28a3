/*
 * Does a linear search that calls each element's equals and returns at the first match, so the
 * cost grows with the array's length.
 */
package com.u8.sdk.utils;

public class Arrays {

    /**
     * True when the array holds an element equal to the value.
     */
    public static <T> boolean contain(T[] array, T value) {
        for (T element : array) {
            if (element.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
