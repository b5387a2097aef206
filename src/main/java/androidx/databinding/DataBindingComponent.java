package androidx.databinding;

/**
 * Stands in for the interface that the data binding generator writes into every app; the runtime's
 * signatures name it. The app's layouts use no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
