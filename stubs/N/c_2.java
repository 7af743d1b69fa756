// Stands in for a part of an outside library.
package N;

public interface c_2 {
    android.content.ClipData b();

    int e();

    android.view.ContentInfo f();

    int i();
}
