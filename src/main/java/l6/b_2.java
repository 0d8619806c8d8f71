package l6;

/**
 * Hilt component under SingletonComponent. It is the parent of both a and f_2.
 */
@dagger.hilt.DefineComponent(parent = dagger.hilt.components.SingletonComponent.class)
@dagger.hilt.android.scopes.ActivityRetainedScoped
public interface b_2 {}
