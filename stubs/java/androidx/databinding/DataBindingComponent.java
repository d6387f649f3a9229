// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime): the holder of binding-adapter instances.
package androidx.databinding;

public interface DataBindingComponent {
}
