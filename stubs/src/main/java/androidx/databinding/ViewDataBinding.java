// Stand-in for androidx.databinding:databinding-runtime's ViewDataBinding (not served): only the
// type the generated mappers return.
package androidx.databinding;

/** A layout's generated binding. */
public abstract class ViewDataBinding {
}
