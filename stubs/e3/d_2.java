// Stands in for a part of an outside library.
package e3;

public interface d_2 {
    Object m(e_2 collector, M2.d_2 continuation);
}
