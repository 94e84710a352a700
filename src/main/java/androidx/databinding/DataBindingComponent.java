package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates. This app declares no
 * binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
