package l6;

/**
 * Hilt component under u6.a. It is the parent of both a and f_2.
 */
@dagger.hilt.DefineComponent(parent = u6.a.class)
@s6.a
public interface b_2 {}
