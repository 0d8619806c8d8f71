package l6;

/**
 * Deepest chain shown: g_2, then c_2, a, b_2 and SingletonComponent.
 */
@dagger.hilt.DefineComponent(parent = c_2.class)
@dagger.hilt.android.scopes.ViewScoped
public interface g_2 {}
