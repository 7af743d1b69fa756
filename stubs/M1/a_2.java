// Stands in for a part of an outside library.
package M1;

public interface a_2 {
}
