// Stands in for a part of an outside library.
package X;

public interface i_2 {
    Object a(U2.p_2 transform, O2.h_2 continuation);

    e3.d_2 getData();
}
