// Stand-in for androidx.databinding:databinding-runtime (not served by any registry).
package androidx.databinding;

/** Marks the object that holds the binding adapters of a layout's bindings. */
public interface DataBindingComponent {
}
