// Stands in for a part of an outside library.
package X;

public final class b0_2 extends j0_2 {
    public final Throwable b;

    public b0_2(Throwable failure, int version) {
        super(version);
        b = failure;
    }
}
