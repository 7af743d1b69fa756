// Stands in for a part of an outside library.
package N;

public class z0_2 {
    public final y0_2 a;

    public z0_2(android.view.WindowInsets insets) {
        a = new y0_2(insets);
    }

    public int d() {
        return a.b.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof z0_2 && a.b.equals(((z0_2) o).a.b);
    }

    @Override
    public int hashCode() {
        return a.b.hashCode();
    }
}
