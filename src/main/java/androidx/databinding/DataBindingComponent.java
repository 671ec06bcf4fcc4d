package androidx.databinding;

/**
 * The app's data binding component. No layout of the app uses an instance binding adapter, so it
 * declares no getters.
 */
public interface DataBindingComponent {
}
