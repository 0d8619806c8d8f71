package l6;

/**
 * Child of a, so it sees bindings from a, b_2 and u6.a.
 */
@dagger.hilt.DefineComponent(parent = a.class)
@s6.c_2
public interface c_2 {}
