// Stands in for a part of an outside library.
package N;

public interface u_2 {
    z0_2 j(android.view.View view, z0_2 insets);
}
