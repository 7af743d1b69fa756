// Stands in for a part of an outside library.
package O;

public class m_2 extends l_2 {
    public m_2(app.messaging.TaggedHolder holder) {
        super(holder);
    }
}
