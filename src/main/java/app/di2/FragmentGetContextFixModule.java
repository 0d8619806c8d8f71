package app.di2;

/**
 * Points at a Hilt library wrapper in dagger.hilt.android.flags, not at app code.
 */
@f7.a(components = "dagger.hilt.components.SingletonComponent", modules = "dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule")
public class FragmentGetContextFixModule {}
