// Stands in for a part of an outside library.
package A2;

public class c_2 implements e3.d_2 {
    public static a_2 u;
    public Object s;

    public c_2(Object s) {
        this.s = s;
    }

    @Override
    public Object m(e3.e_2 collector, M2.d_2 continuation) {
        return collector.a(s, continuation);
    }
}
