package androidx.databinding;

/**
 * The component interface that the data binding plugin generates; this app's layouts use no
 * binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
