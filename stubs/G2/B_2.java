// Stands in for a part of an outside library.
package G2;

public class B_2 implements e3.e_2 {
    public final e3.e_2 a;
    public final int b;

    public B_2(e3.e_2 collector, int mode) {
        a = collector;
        b = mode;
    }

    @Override
    public Object a(Object value, M2.d_2 continuation) {
        return a.a(value, continuation);
    }
}
