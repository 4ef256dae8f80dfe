// Stand-in for the Android data binding runtime (android.databinding, 3.x API): the component type the
// generated bindings pass around. The app sets none, so it is always null at run time.
package android.databinding;

public interface DataBindingComponent {
}
