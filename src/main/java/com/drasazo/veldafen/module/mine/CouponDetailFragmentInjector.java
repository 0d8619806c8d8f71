package com.drasazo.veldafen.module.mine;

import dagger.hilt.InstallIn;

import app.di.scopes.FragmentComponent;

import t6.OriginatingElement;

import v6.GeneratedEntryPoint;

/**
 * HiltBaseCouponDetailFragment casts its fragment component to this interface to inject
 * CouponDetailFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CouponDetailFragment.class)
@GeneratedEntryPoint
public interface CouponDetailFragmentInjector {
    void injectCouponDetailFragment(CouponDetailFragment couponDetailFragment);
}
