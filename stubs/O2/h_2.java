// Stands in for a part of an outside library.
package O2;

public interface h_2 {
}
