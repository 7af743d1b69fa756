// Stands in for a part of an outside library.
package N;

public interface e_2 {
    f_2 d();

    void g(android.os.Bundle extras);

    void h(android.net.Uri linkUri);

    void l(int flags);
}
