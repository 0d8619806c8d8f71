package com.drasazo.veldafen.module.returnvisit;

import dagger.hilt.e_2;

import app.di.scopes.a;

@e_2(a.class)
@t6.a(topLevelClass = NewReturnVisitActivity.class)
@v6.e_2
public interface NewReturnVisitActivityComponent {

  /**
   * Hilt_NewReturnVisitActivity.inject() casts o() to this interface and calls this method by
   * name.
   */
  public void injectNewReturnVisitActivity(NewReturnVisitActivity activity);

}
