package com.drasazo.veldafen.module.returnvisit;

import dagger.hilt.e_2;

import app.di.scopes.a;

@e_2(a.class)
@t6.a(topLevelClass = ReturnVisitCenterActivity.class)
@v6.e_2
public interface ReturnVisitCenterActivityComponent {

  /**
   * Hilt_ReturnVisitCenterActivity.inject() casts o() to this interface and invokes this method by
   * name.
   */
  public void injectReturnVisitCenterActivity(ReturnVisitCenterActivity activity);

}
