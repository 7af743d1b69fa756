// Stands in for a part of an outside library.
package B1;

/** The runtime's stored state. */
public class g0_2 {
    private static final long SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L;
    public final g1_2<Boolean> l = new g1_2<>(false);
    public final g1_2<Long> p = new g1_2<>(0L);
    public final g1_2<Long> q = new g1_2<>(0L);
    public final g1_2<String> v = new g1_2<>(null);

    public boolean r(long timeMillis) {
        return timeMillis - p.a() > SESSION_TIMEOUT_MILLIS;
    }
}
