package l6;

/**
 * Deepest chain shown: g_2, then c_2, a, b_2 and u6.a.
 */
@dagger.hilt.DefineComponent(parent = c_2.class)
@s6.f_2
public interface g_2 {}
