package com.drasazo.veldafen.util;

import androidx.annotation.Nullable;

/**
 *         Object工具类
 *
 */
public class ObjectUtils {

    /**
     * Throwing here blocks instances even when the private constructor is reached by reflection.
     */
    private ObjectUtils() {
        throw new AssertionError();
    }

    /**
     * 比较对象
     *
     * @param lhs      left-hand side
     * @param rhs      right-hand side
     * @param <V>      对象类型
     * @return 负数（若左第一个参数比第二个参数小）
     * | 0（若两对象相同）
     * | 正数（若第一个参数比第二个参数大）
     * | -1（若第一个参数为空，第二个非空）
     * | 1（若第一个参数非空，第二个为空）
     */
    public static <V> int compare(V lhs, V rhs) {
        // Null sorts before any non-null value, and two nulls compare as equal.
        if (lhs == null) {
            return rhs == null ? 0 : -1;
        }
        if (rhs == null) {
            return 1;
        }
        // A non-null lhs must implement Comparable, or this throws ClassCastException.
        return ((Comparable) lhs).compareTo(rhs);
    }

    /**
     * Return whether the objects are equals.
     *
     * @param o1 The first object.
     * @param o2 The second object.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isEqual(@Nullable Object o1, @Nullable Object o2) {
        // The null check keeps equals from being called on a null o1.
        return o1 == o2 || (o1 == null ? o2 == null : o1.equals(o2));
    }

    /**
     * Return the string of object.
     *
     * @param o     object
     * @return the object's string if object isn't null or ""
     */
    public static String toSafeString(@Nullable Object o) {
        if (o == null) return "";
        return o instanceof String ? (String) o : o.toString();
    }



    public static int[] toIntArray(Integer[] array) {
        int[] ret = new int[array.length];
        for (int i = 0; i < array.length; i++) {
            // Unboxing a null element throws NullPointerException; the same holds in toLongArray.
            ret[i] = array[i];
        }
        return ret;
    }

    public static Integer[] toIntegerArray(int[] array) {
        Integer[] ret = new Integer[array.length];
        for (int i = 0; i < array.length; i++) {
            ret[i] = array[i];
        }
        return ret;
    }

    public static long[] toLongArray(Long[] array) {
        long[] ret = new long[array.length];
        for (int i = 0; i < array.length; i++) {
            ret[i] = array[i];
        }
        return ret;
    }

    public static Long[] toLongObjectArray(long[] array) {
        Long[] ret = new Long[array.length];
        for (int i = 0; i < array.length; i++) {
            ret[i] = array[i];
        }
        return ret;
    }

}
