package app.di2;

/**
 * LayoutComponent is a module here, installed in two components rather than one.
 */
@f7.a(components = {"dagger.hilt.android.components.ActivityComponent",
        "dagger.hilt.android.components.FragmentComponent"}, modules = "com.drasazo.veldafen.di.LayoutComponent")
public class LayoutComponentRegistration {}
