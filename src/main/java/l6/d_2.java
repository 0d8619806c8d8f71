package l6;

/**
 * Sibling of b_2 under SingletonComponent, so it does not see b_2's bindings.
 */
@dagger.hilt.DefineComponent(parent = dagger.hilt.components.SingletonComponent.class)
@dagger.hilt.android.scopes.ServiceScoped
public interface d_2 {}
