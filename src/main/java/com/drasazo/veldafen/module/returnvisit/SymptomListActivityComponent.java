package com.drasazo.veldafen.module.returnvisit;

import dagger.hilt.e_2;

import app.di.scopes.a;

@e_2(a.class)
@t6.a(topLevelClass = SymptomListActivity.class)
@v6.e_2
public interface SymptomListActivityComponent {

  /**
   * Hilt_SymptomListActivity.inject() casts o() to this interface and calls this method by name.
   */
  public void injectSymptomListActivity(SymptomListActivity activity);

}
