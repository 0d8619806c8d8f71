package com.drasazo.veldafen.generated.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds a fixed index so one shared factory can act as a no-argument Function0.
 */
public final class IndexedSupplier implements Function0<Unit> {
    public interface IndexedFactory{
        Unit create(int index);
    }


    final IndexedFactory factory;

    final int index;

    public IndexedSupplier(IndexedFactory factory, int index) {
        this.factory = factory;
        this.index = index;
    }

    @Override
    public Unit invoke() {
        return this.factory.create(index);
    }
}
