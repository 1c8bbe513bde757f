package androidx.databinding;

/**
 * The data binding compiler writes this interface into every app; the runtime library does not
 * ship it. The app's binding adapters are static, so it has no members.
 */
public interface DataBindingComponent {
}
