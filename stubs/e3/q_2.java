// Stands in for a part of an outside library.
package e3;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class q_2<T> implements d_2 {
    public static final AtomicReferenceFieldUpdater<q_2, Object> v =
            AtomicReferenceFieldUpdater.newUpdater(q_2.class, Object.class, "w");
    private volatile Object w;

    public q_2(T first) {
        w = first == null ? f3.l_2.a : first;
    }

    public boolean a(Object expect, Object update) {
        return v.compareAndSet(this, expect, update);
    }

    @Override
    public Object m(e_2 collector, M2.d_2 continuation) {
        return collector.a(w == f3.l_2.a ? null : w, continuation);
    }
}
