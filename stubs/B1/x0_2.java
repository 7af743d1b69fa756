// Stands in for a part of an outside library.
package B1;

/** The runtime: its state, logger and frontend. */
public class x0_2 {
    public final g0_2 e = new g0_2();
    public final c0_2 f = new c0_2();
    public final f1_2 m = new f1_2();
    public final e0_2 o = new e0_2();
    private final boolean c;

    public x0_2(boolean enabled) {
        c = enabled;
    }

    public boolean b() {
        return c;
    }

    public e0_2 q() {
        return o;
    }

    public static void j(g0_2 state) {
        check(state);
    }

    public static void k(f1_2 frontend) {
        check(frontend);
    }

    public static void l(c0_2 logger) {
        check(logger);
    }

    private static void check(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
