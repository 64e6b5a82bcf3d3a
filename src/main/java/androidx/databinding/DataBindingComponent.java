package androidx.databinding;

// The interface the data-binding compiler generates for the app (the app's bindings name it); no binding adapters here.
public interface DataBindingComponent {
}
