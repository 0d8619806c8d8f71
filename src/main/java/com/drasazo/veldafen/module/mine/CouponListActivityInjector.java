/*
 * Declares the member-injection entry point for CouponListActivity in Hilt's activity component;
 * HiltBaseCouponListActivity casts its component to this type and calls it.
 */
package com.drasazo.veldafen.module.mine;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CouponListActivity.class)
@GeneratedEntryPoint
public interface CouponListActivityInjector {
    void injectCouponListActivity(CouponListActivity couponListActivity);
}
