/*
 * Defines an activity-scoped Hilt component whose parent is component b_2.
 */
package l6;

@dagger.hilt.DefineComponent(parent = b_2.class)
@dagger.hilt.android.scopes.ActivityScoped
public interface a {}
