// Stands in for a part of an outside library.
package A;

public class f_2 extends android.view.ViewGroup.LayoutParams {
    public Object a;

    public f_2(int width, int height) {
        super(width, height);
    }
}
