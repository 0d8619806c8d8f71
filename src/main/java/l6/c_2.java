package l6;

/**
 * Child of a, so it sees bindings from a, b_2 and SingletonComponent.
 */
@dagger.hilt.DefineComponent(parent = a.class)
@dagger.hilt.android.scopes.FragmentScoped
public interface c_2 {}
