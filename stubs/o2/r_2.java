// Stands in for a part of an outside library.
package o2;

public class r_2 extends android.view.View implements A2.b_2 {
    public r_2(android.content.Context context) {
        super(context);
    }
}
