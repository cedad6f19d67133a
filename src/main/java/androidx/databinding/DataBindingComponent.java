package androidx.databinding;

/**
 * Gives bindings the instances of non-static binding adapters. Every adapter of this app is static
 * (e.g. CustomBindAdapter's @JvmStatic functions), so it declares no getters.
 */
public interface DataBindingComponent {
}
