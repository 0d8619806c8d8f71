package app.di2;

/**
 * SignatureListViewModel KeyModule, under ActivityRetainedComponent like every KeyModule here.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.drasazo.veldafen.module.mine.viewmodel.SignatureListViewModel_HiltModules.KeyModule")
public class SignatureListViewModelKeyModule {}
