/*
 * Drives TaggedHolder as a caller would under Robolectric and prints three results: a pending
 * message seeded into shared preferences, a consent string set from a numeric code, and an event
 * routed to a runtime logger.
 */
package app.messaging

import B1.M0_2
import B1.q0_2
import B1.x0_2
import com.google.android.gms.internal.measurement.S1_2
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** A caller's use of TaggedHolder, run by `mvn -B -q test -Dtest=Example`. */
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        ShadowLog.stream = System.out
        S1_2.b = RuntimeEnvironment.getApplication()
        val messages = TaggedHolder.getInstance()
        messages.getPrefs().edit().putString("42", """{"data":{"title":"Hello"}}""").putString("notification_ids", "42,").commit()
        println("pending: " + messages.loadPendingMessage("42"))

        val consent = TaggedHolder(2)
        // Code -30 selects TCF and ADS stays unset, so this prints "consent: 1-t".
        consent.setConsentFromCode(M0_2.ANALYTICS, -30)
        println("consent: $consent")

        // Level 4 with both flags false goes to the info channel as the line "Upload finished: 42
        // bytes".
        TaggedHolder(q0_2(x0_2(true))).logEvent(4, "Upload finished", listOf("42 bytes"), false, false)
    }
}
