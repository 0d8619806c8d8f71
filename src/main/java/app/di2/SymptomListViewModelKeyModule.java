package app.di2;

/**
 * KeyModule for SymptomListViewModel, which lives under returnvisit rather than patient.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.drasazo.veldafen.module.returnvisit.viewmodel.SymptomListViewModel_HiltModules.KeyModule")
public class SymptomListViewModelKeyModule {}
