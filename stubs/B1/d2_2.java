// Stands in for a part of an outside library.
package B1;

public interface d2_2 {
    void zza(String label, String name, android.os.Bundle bundle);
}
