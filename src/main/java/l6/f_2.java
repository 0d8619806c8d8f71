package l6;

/**
 * Child of b_2 beside a, so a's bindings are not visible here.
 */
@dagger.hilt.DefineComponent(parent = b_2.class)
@s6.e_2
public interface f_2 {}
