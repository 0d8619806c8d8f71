package com.drasazo.veldafen.manager;

import java.util.Collections;
import java.util.List;

public final class ListWrapper {
    /**
     * Puts the single given item into an unmodifiable list.
     */
    public static List wrap(Object itemType) {
        return Collections.singletonList(itemType);
    }
}
