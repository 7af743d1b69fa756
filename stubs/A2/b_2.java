// Stands in for a part of an outside library.
package A2;

public interface b_2 {
    void setPointerIcon(android.view.PointerIcon icon);
}
