// Stands in for a part of an outside library.
package B1;

/** One log channel: writes each line through android.util.Log and keeps the last in e. */
public class W_2 {
    private final int priority;
    public String e;

    public W_2(int priority) {
        this.priority = priority;
    }

    public void a(String msg) {
        write(msg);
    }

    public void b(Object arg, String msg) {
        write(msg, arg);
    }

    public void c(Object a1, Object a2, String msg) {
        write(msg, a1, a2);
    }

    public void d(String msg, Object a1, Object a2, Object a3) {
        write(msg, a1, a2, a3);
    }

    private void write(String msg, Object... args) {
        StringBuilder line = new StringBuilder(String.valueOf(msg));
        for (int i = 0; i < args.length; i++) {
            line.append(i == 0 ? ": " : ", ").append(args[i]);
        }
        e = line.toString();
        android.util.Log.println(priority, "Runtime", e);
    }
}
