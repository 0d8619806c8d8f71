/*
 * Defines a view-scoped Hilt component as a child of a.
 */
package l6;

@dagger.hilt.DefineComponent(parent = a.class)
@dagger.hilt.android.scopes.ViewScoped
public interface e_2 {}
