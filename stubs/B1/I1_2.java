// Stands in for a part of an outside library.
package B1;

public class I1_2 extends H0_2 {
    public I1_2(x0_2 runtime) {
        super(runtime);
    }

    public void h() {
        if (a == null) {
            throw new IllegalStateException("Tracker has no runtime");
        }
    }

    public void l() {
        x0_2.j(((x0_2) a).e);
    }
}
