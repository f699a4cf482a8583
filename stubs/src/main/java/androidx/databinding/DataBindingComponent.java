// Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (not served).
package androidx.databinding;

/** The binding adapters' component handed to a binding. */
public interface DataBindingComponent {
}
