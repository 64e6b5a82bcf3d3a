package androidx.databinding;

/**
 * The component interface the data binding compiler generates for each app (no binding adapters
 * here); databinding-runtime names it but does not ship it.
 */
public interface DataBindingComponent {
}
