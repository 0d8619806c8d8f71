package com.drasazo.veldafen.multiversion;

import com.drasazo.veldafen.multiversion.annotation.AopMultiVersion;

/**
 * Binds the AopMultiVersion annotation to NewMultiVersionPointCut; each a() call builds a new
 * instance.
 */
@p3.a
public final class AopMultiVersionProvider implements q3.b_2 {

    @Override
    @p3.f_2(value = "@com.drasazo.veldafen.multiversion.annotation.AopMultiVersion", pointCutClassName = "com.drasazo.veldafen.multiversion.NewMultiVersionPointCut")
    public q3.a<AopMultiVersion> a() {
        return new NewMultiVersionPointCut();
    }
}
