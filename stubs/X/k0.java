// Stands in for a part of an outside library.
package X;

public final class k0 extends j0_2 {
    public static final k0 b = new k0();

    private k0() {
        super(-1);
    }
}
