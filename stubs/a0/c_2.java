// Stands in for a part of an outside library.
package a0;

public class c_2 implements U2.p_2 {
    private final U2.p_2 a;

    public c_2(U2.p_2 transform, M2.d_2 completion) {
        a = transform;
    }

    @Override
    public Object a(Object value, Object continuation) {
        return a.a(value, continuation);
    }
}
