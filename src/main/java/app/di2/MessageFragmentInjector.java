package app.di2;

/**
 * MessageFragment in module.message under FragmentComponent. The string path is unchecked.
 */
@f7.a(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.drasazo.veldafen.module.message.MessageFragment_GeneratedInjector")
public class MessageFragmentInjector {}
