package l6;

/**
 * Second child of a beside c_2. The two share no bindings.
 */
@dagger.hilt.DefineComponent(parent = a.class)
@s6.f_2
public interface e_2 {}
