// Stands in for a part of an outside library.
package B1;

public enum i_2 {
    UNSET('-'),
    TCF('t'),
    API('a'),
    MANIFEST('m'),
    INITIALIZATION('i');

    public final char r;

    i_2(char r) {
        this.r = r;
    }
}
