package com.drasazo.veldafen.manager;

import com.drasazo.veldafen.base.ImmutableLists;

import java.util.List;

public final class ListWrapper {
    /**
     * Puts the single given item into a list from ImmutableLists.of.
     */
    public static List wrap(Object itemType) {
        return ImmutableLists.of(itemType);
    }
}
