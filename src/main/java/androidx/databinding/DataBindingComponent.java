package androidx.databinding;

/**
 * The component type the data binding runtime and every binding class refer to. The runtime jar
 * does not ship it: the app declares it, with one getter per binding adapter that is an instance
 * method. Every adapter this app uses is static (Kotlin top-level functions and the library's
 * static adapters, called directly by the Impl classes), so it has no members.
 */
public interface DataBindingComponent {
}
