package com.drasazo.veldafen.multiversion;

import com.drasazo.veldafen.multiversion.annotation.ClickIntercept;

/**
 * Binds the ClickIntercept annotation to ClickInterceptPointCut; each a() call builds a new
 * instance.
 */
@p3.a
public final class ClickInterceptProvider implements q3.b_2 {
    @Override
    @p3.f_2(value = "@com.drasazo.veldafen.multiversion.annotation.ClickIntercept", pointCutClassName = "com.drasazo.veldafen.multiversion.ClickInterceptPointCut")
    public q3.a<ClickIntercept> a() {
        return new ClickInterceptPointCut();
    }
}
