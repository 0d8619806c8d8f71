package com.drasazo.veldafen.module.returnvisit;

import dagger.hilt.e_2;

import app.di.scopes.a;

@e_2(a.class)
@t6.a(topLevelClass = NewReturnVisitPlanActivity.class)
@v6.e_2
public interface NewReturnVisitPlanActivityComponent {

  /**
   * Hilt_NewReturnVisitPlanActivity.inject() casts o() to this type and calls this method by name.
   */
  public void injectNewReturnVisitPlanActivity(NewReturnVisitPlanActivity activity);

}
