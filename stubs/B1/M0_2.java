// Stands in for a part of an outside library.
package B1;

public enum M0_2 {
    ADS,
    ANALYTICS
}
