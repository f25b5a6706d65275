/*
 * Stand-in for androidx.databinding's DataBindingComponent: the app's bindings take one but use
 * no binding adapters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
