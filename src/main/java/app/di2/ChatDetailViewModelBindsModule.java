package app.di2;

/**
 * ChatDetailViewModel is in communication.viewModel with a capital M, like
 * BoundPatientListViewModel.
 */
@f7.a(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.drasazo.veldafen.module.communication.viewModel.ChatDetailViewModel_HiltModules.BindsModule")
public class ChatDetailViewModelBindsModule {}
