// Stands in for a part of an outside library.
package N;

public class f_2 {
    public final c_2 a;

    public f_2(c_2 compat) {
        a = compat;
    }
}
