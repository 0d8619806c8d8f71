package app.di2;

/**
 * Key side for ChatDetailViewModel, and the path keeps the capital M in viewModel.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.drasazo.veldafen.module.communication.viewModel.ChatDetailViewModel_HiltModules.KeyModule")
public class ChatDetailViewModelKeyModule {}
