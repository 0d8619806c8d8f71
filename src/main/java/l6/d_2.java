package l6;

/**
 * Sibling of b_2 under u6.a, so it does not see b_2's bindings.
 */
@dagger.hilt.DefineComponent(parent = u6.a.class)
@s6.d_2
public interface d_2 {}
