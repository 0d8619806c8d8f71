package app.di2;

/**
 * Keep the capital W in LoginWithPassWord, because the string must match exactly.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.drasazo.veldafen.module.login.LoginWithPassWordActivity_GeneratedInjector")
public class LoginWithPassWordActivityInjector {}
