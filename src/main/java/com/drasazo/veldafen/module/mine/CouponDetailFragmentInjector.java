/*
 * Declares the member-injection entry point for CouponDetailFragment in Hilt's fragment component;
 * HiltBaseCouponDetailFragment casts its component to this type and calls it.
 */
package com.drasazo.veldafen.module.mine;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CouponDetailFragment.class)
@GeneratedEntryPoint
public interface CouponDetailFragmentInjector {
    void injectCouponDetailFragment(CouponDetailFragment couponDetailFragment);
}
