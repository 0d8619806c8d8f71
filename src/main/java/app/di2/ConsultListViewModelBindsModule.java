package app.di2;

/**
 * ConsultListViewModel bindings. ConsultListActivity has its own ActivityComponent entry.
 */
@f7.a(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.drasazo.veldafen.module.patient.viewmodel.ConsultListViewModel_HiltModules.BindsModule")
public class ConsultListViewModelBindsModule {}
