package app.di2;

/**
 * WorkBenchFragment injector. The capital B in WorkBench must match the class.
 */
@f7.a(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.drasazo.veldafen.module.workbench.WorkBenchFragment_GeneratedInjector")
public class WorkBenchFragmentInjector {}
