// Stand-in for the androidx.databinding runtime (no registry serves it): the component handed to bindings.
package androidx.databinding;

/**
 * Supplies instance binding adapters to generated bindings. The app declares no instance
 * adapters, so the interface has no members.
 */
public interface DataBindingComponent {
}
