// Stands in for a part of an outside library.
package e3;

public interface e_2 {
    Object a(Object value, M2.d_2 continuation);
}
