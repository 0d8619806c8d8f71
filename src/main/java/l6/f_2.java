/*
 * Defines a ViewModel-scoped Hilt component whose parent is b_2.
 */
package l6;

@dagger.hilt.DefineComponent(parent = b_2.class)
@dagger.hilt.android.scopes.ViewModelScoped
public interface f_2 {}
