package app.di2;

/**
 * Library ViewModel factory module in ViewModelComponent, beside the app's BindsModules.
 */
@f7.a(components = "dagger.hilt.android.components.ViewModelComponent", modules = "dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule")
public class HiltViewModelFactoryModule {}
