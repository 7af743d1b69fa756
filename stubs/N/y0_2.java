// Stands in for a part of an outside library.
package N;

public class y0_2 {
    public final android.view.WindowInsets b;

    public y0_2(android.view.WindowInsets insets) {
        b = insets;
    }

    public boolean m() {
        return b.isConsumed();
    }
}
