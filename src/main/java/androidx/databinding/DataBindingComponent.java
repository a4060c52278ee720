package androidx.databinding;

/**
 * Holder of instance binding adapters. The app has none, so it declares no getters.
 */
public interface DataBindingComponent {
}
