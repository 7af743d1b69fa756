// Stands in for a part of an outside library.
package M2;

public interface d_2 {
}
