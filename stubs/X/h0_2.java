// Stands in for a part of an outside library.
package X;

/** A data store that keeps its value in a state flow. */
public class h0_2 implements i_2 {
    private final e3.q_2<Object> a;

    public h0_2(Object initial) {
        a = new e3.q_2<>(initial);
    }

    @Override
    public Object a(U2.p_2 transform, O2.h_2 continuation) {
        Object current = e3.q_2.v.get(a);
        Object next = transform.a(current == f3.l_2.a ? null : current, continuation);
        e3.q_2.v.set(a, next == null ? f3.l_2.a : next);
        return next;
    }

    @Override
    public e3.d_2 getData() {
        return a;
    }
}
