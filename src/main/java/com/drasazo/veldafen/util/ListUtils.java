/*
 * Null-safe emptiness check for collections, and a join of list items with a separator built on a
 * StringBuilder.
 */
package com.drasazo.veldafen.util;

import java.util.Collection;
import java.util.List;

/**
 * List helpers: emptiness check and joining.
 */
public class ListUtils {

    /**
     * A null collection counts as empty.
     */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Joins the items' string values with the separator; a null or empty list gives "", and a
     * null item is written as "null".
     */
    public static String join(List<?> list, String separator) {
        if (isEmpty(list)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            // The separator goes only before items after the first, so ["a","b","c"] joined with
            // ", " gives "a, b, c" and a one-item list gives that item alone.
            if (i > 0) {
                sb.append(separator);
            }
            // StringBuilder.append(Object) writes String.valueOf of the item.
            sb.append(list.get(i));
        }
        return sb.toString();
    }

}
