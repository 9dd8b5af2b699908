package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler would generate. Every binding
 * adapter here is static, so it declares no getters.
 */
public interface DataBindingComponent {
}
