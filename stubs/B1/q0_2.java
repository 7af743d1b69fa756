// Stands in for a part of an outside library.
package B1;

public class q0_2 extends H0_2 {
    public q0_2(x0_2 runtime) {
        super(runtime);
    }
}
