package com.drasazo.veldafen.module.mine;

import dagger.hilt.InstallIn;

import app.di.scopes.ActivityComponent;

import t6.OriginatingElement;

import v6.GeneratedEntryPoint;

/**
 * HiltBaseCouponListActivity casts its activity component to this interface to inject
 * CouponListActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CouponListActivity.class)
@GeneratedEntryPoint
public interface CouponListActivityInjector {
    void injectCouponListActivity(CouponListActivity couponListActivity);
}
