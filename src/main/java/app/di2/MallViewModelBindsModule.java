package app.di2;

/**
 * The MallViewModel path uses module.mall.viewmodel, and its bindings are scoped per ViewModel.
 */
@f7.a(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.drasazo.veldafen.module.mall.viewmodel.MallViewModel_HiltModules.BindsModule")
public class MallViewModelBindsModule {}
