// Stands in for a part of an outside library.
package O;

public interface u_2 {
    boolean c(android.view.View view);
}
