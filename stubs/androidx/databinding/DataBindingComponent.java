// Stand-in for the unserved androidx data-binding runtime (databinding-runtime): the per-app component interface.
package androidx.databinding;

/**
 * Holder of instance binding adapters. The app's bindings use only static adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
