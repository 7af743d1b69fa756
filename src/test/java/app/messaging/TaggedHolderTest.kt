/*
 * Checks the roles a TaggedHolder takes on, picked by its constructor arguments, by driving each
 * one against Robolectric's Android classes or small runtime classes that record what reaches them
 * in public fields. The assertions read those fields directly: logged lines, frontend events,
 * stored settings and collected flow values. Fixtures are shared per test instance. The collector
 * appends to got, so flow tests read results in emission order, and pendingMessages resets the
 * singleton and seeds preferences before each message-store test.
 */
package app.messaging

import B1.I1_2
import B1.K0_2
import B1.M0_2
import B1.f1_2
import B1.i_2
import B1.q0_2
import B1.x0_2
import android.app.ActivityManager
import android.app.Dialog
import android.content.ClipData
import android.content.ClipDescription
import android.graphics.Insets
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.view.ContentInfo
import android.view.PointerIcon
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.accessibility.AccessibilityNodeProvider
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.measurement.S1_2
import com.google.android.material.behavior.SwipeDismissBehavior
import java.util.EnumMap
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaggedHolderTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * This continuation has no behavior of its own and is only passed along to each collect call.
     */
    private val cont = object : M2.d_2 {}
    private val got = ArrayList<Any?>()
    /**
     * JUnit builds a new test instance for each test, so got starts empty in every test. K2.i_2.a
     * is returned so the flow tests can check that the collector's result is passed back
     * unchanged.
     */
    private val collector = e3.e_2 { value, _ -> got.add(value); K2.i_2.a }

    /**
     * Clearing instance makes getInstance build a new holder that reads the entries written here.
     * S1_2.b is set before that so the holder has a context.
     */
    private fun pendingMessages(vararg entries: Pair<String, String>): TaggedHolder {
        S1_2.b = context
        TaggedHolder.instance = null
        // This is the same file that getPrefs returns, as the notification_ids assertion in
        // pendingMessagesAreReadBackAndRemoved confirms.
        val edit = context.getSharedPreferences("io.flutter.plugins.firebase.messaging", 0).edit()
        entries.forEach { edit.putString(it.first, it.second) }
        // commit writes synchronously, so the entries exist before getInstance reads them.
        edit.commit()
        return TaggedHolder.getInstance()
    }

    @Test
    fun jsonBecomesNestedMapsAndLists() {
        val map = TaggedHolder.jsonObjectToMap(JSONObject("""{"a":{"b":[1,{"c":[2,[3]]}]},"d":"x"}"""))
        // Objects become maps and arrays become lists at every depth, and JSON integers stay Int.
        assertEquals(mapOf("a" to mapOf("b" to listOf(1, mapOf("c" to listOf(2, listOf(3))))), "d" to "x"), map)
    }

    @Test
    fun pendingMessagesAreReadBackAndRemoved() {
        // The "am1" entry checks that removal matches whole ids: removing "m1" from "am1,m1,m2,"
        // leaves "am1,m2,".
        val store = pendingMessages("m1" to """{"data":{"k":"v"}}""", "m2" to "{}", "notification_ids" to "am1,m1,m2,")
        assertSame(store, TaggedHolder.getInstance())
        // The stored JSON is returned under "message", with the id added as "to".
        assertEquals(mapOf("message" to mapOf("data" to mapOf("k" to "v"), "to" to "m1")), store.loadPendingMessage("m1"))
        store.removeNotificationId("m1")
        assertNull(store.loadPendingMessage("m1"))
        // An empty object still loads, holding only the "to" id.
        assertEquals(mapOf("message" to mapOf("to" to "m2")), store.loadPendingMessage("m2"))
        assertEquals("am1,m2,", store.getPrefs().getString("notification_ids", null))
    }

    @Test
    fun badOrMissingMessagesGiveNull() {
        val store = pendingMessages("bad" to "{oops")
        // Malformed JSON gives null rather than throwing.
        assertNull(store.loadPendingMessage("bad"))
        assertNull(store.loadPendingMessage("unknown"))
        // Removing an id when no notification_ids key exists must not create that key.
        store.removeNotificationId("unknown")
        assertFalse(store.getPrefs().contains("notification_ids"))
    }

    @Test
    fun consentPrintsOneCharacterPerType() {
        val consent = TaggedHolder(2)
        // The string starts with "1", then has one source character per M0_2 constant in
        // declaration order (ADS, then ANALYTICS), with '-' for an unset source.
        assertEquals("1--", consent.toString())
        consent.setConsent(M0_2.ADS, i_2.MANIFEST)
        // Code 30 maps to INITIALIZATION, so the string becomes "1mi".
        consent.setConsentFromCode(M0_2.ANALYTICS, 30)
        assertEquals("1mi", consent.toString())
    }

    @Test
    fun consentCodesAndCopies() {
        val consent = TaggedHolder(2)
        // Both -20 and 0 map to API, and a code outside the table, such as 7, maps to UNSET.
        val codes = mapOf(-30 to i_2.TCF, -20 to i_2.API, -10 to i_2.MANIFEST, 0 to i_2.API, 30 to i_2.INITIALIZATION, 7 to i_2.UNSET)
        for ((code, source) in codes) {
            // Each code overwrites the ADS source, so only the latest code shows in the middle
            // character.
            consent.setConsentFromCode(M0_2.ADS, code)
            assertEquals("1${source.r}-", consent.toString())
        }
        val map = EnumMap<M0_2, i_2>(M0_2::class.java)
        map[M0_2.ADS] = i_2.TCF
        val copy = TaggedHolder(map)
        // This change made after construction does not appear in copy, so the constructor copies
        // the map instead of keeping a reference to it.
        map[M0_2.ANALYTICS] = i_2.API
        assertEquals("1t-", copy.toString())
    }

    @Test
    fun consentFromOneCharacter() {
        assertEquals(K0_2.GRANTED, TaggedHolder.ofSingleChar("1").value)
        for (text in listOf(null, "", "10")) {
            // Only a string of exactly one character is decoded. Null, empty and two-character
            // input all give UNINITIALIZED.
            assertEquals(K0_2.UNINITIALIZED, TaggedHolder.ofSingleChar(text).value)
        }
    }

    @Test
    fun expiredSessionStartsANewOne() {
        val runtime = x0_2(true)
        // The "ref" stored in e.v reappears as _ffr in the expected _ssr event.
        runtime.e.v.b("ref")
        // e.p starts at 0, so 12_345_678 ms is far past the 1_800_000 ms timeout, and the session
        // counts as expired. That is why one expiry is counted.
        TaggedHolder(I1_2(runtime)).resumeSession(12_345_678, false)
        assertEquals(1, runtime.q().a)
        // The session id is the time in whole seconds: 12_345_678 / 1000 = 12_345.
        assertEquals(12_345L, runtime.m.b["_sid"])
        // The new session event _s comes first, then _ssr carrying the stored value.
        assertEquals(listOf("auto _s Bundle[{_sid=12345}]", "auto _ssr Bundle[{_ffr=ref}]"), runtime.m.a)
        assertEquals(12_345L, runtime.e.q.a())
        assertFalse(runtime.e.l.a())
    }

    @Test
    fun liveOrDisabledSessionsStartOnlyWhenFlagged() {
        val runtime = x0_2(true)
        // The last activity is set to 1_000_000 ms, so a resume at 1_060_000 is only 60 s later
        // and still inside the session.
        runtime.e.p.b(1_000_000)
        val sessions = TaggedHolder(I1_2(runtime))
        sessions.resumeSession(1_060_000, false)
        assertEquals(1_060_000L, runtime.e.p.a())
        // A live session only has its activity time moved forward. No event is logged.
        assertTrue(runtime.m.a.isEmpty())
        // With the l flag set, even a live session starts anew, with id 1_070_000 / 1000 = 1070
        // and no expiry counted.
        runtime.e.l.b(true)
        sessions.resumeSession(1_070_000, false)
        assertEquals(0, runtime.q().a)
        assertEquals(listOf("auto _s Bundle[{_sid=1070}]"), runtime.m.a)

        val disabled = x0_2(false)
        // A disabled runtime records l as true instead of logging a session event.
        TaggedHolder(I1_2(disabled)).resumeSession(12_345_678, false)
        assertTrue(disabled.e.l.a())
        assertTrue(disabled.m.a.isEmpty())
    }

    @Test
    fun foregroundCheckStartsASessionOnlyInTheForeground() {
        val process = ActivityManager.RunningAppProcessInfo()
        // The Robolectric ActivityManager shadow reports this list, and the pid must match this
        // process for its importance to be seen.
        process.pid = Process.myPid()
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND
        shadowOf(context.getSystemService(ActivityManager::class.java)).setProcesses(listOf(process))
        val background = x0_2(true)
        // In the background, no session starts and only the l flag is set.
        TaggedHolder(I1_2(background)).checkForeground()
        assertTrue(background.e.l.a())
        assertTrue(background.m.a.isEmpty())

        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        val foreground = x0_2(true)
        // Foreground importance leads to exactly one session-start event.
        TaggedHolder(I1_2(foreground)).checkForeground()
        assertTrue(foreground.m.a.single().startsWith("auto _s "))
    }

    @Test
    fun logEventRoutesByLevelAndArgs() {
        val runtime = x0_2(true)
        val log = runtime.f
        val holder = TaggedHolder(q0_2(runtime))
        // Level 2 with no flags goes to channel h, with the arguments appended as ": x, 2".
        holder.logEvent(2, "boom", listOf("x", 2), false, false)
        assertEquals("boom: x, 2", log.h.e)

        // level, forService, monitored -> channel
        val routes = mapOf(
            "1ff" to log.m, "2tf" to log.g, "2ft" to log.f, "3ff" to log.l, "0ff" to log.l, "6ff" to log.l,
            "4ff" to log.n, "5tt" to log.j, "5ff" to log.k, "5ft" to log.i
        )
        for ((route, channel) in routes) {
            // Each route string is also the message, so the chosen channel's last line equals it.
            // Levels 0 and 6 share channel l with level 3, and level 5 picks among j, k and i by
            // its two flags.
            holder.logEvent(route[0] - '0', route, emptyList(), route[1] == 't', route[2] == 't')
            assertEquals(route, channel.e)
        }
        // One to three arguments are joined after the message. With four, only the message is
        // written.
        for ((args, line) in listOf(listOf("a") to "m: a", listOf("a", "b", "c") to "m: a, b, c", listOf("a", "b", "c", "d") to "m")) {
            holder.logEvent(3, "m", args, false, false)
            assertEquals(line, log.l.e)
        }
    }

    @Test
    fun errorEventOnlyForAnEmptyLabel() {
        val frontend = f1_2()
        val holder = TaggedHolder(frontend)
        val bundle = Bundle()
        bundle.putString("k", "v")
        // An empty label sends the bundle to the frontend as an "_err" event with origin "auto".
        holder.zza("", "name", bundle)
        assertEquals(listOf("auto _err Bundle[{k=v}]"), frontend.a)
        // Any non-empty label throws instead of logging.
        assertThrows(IllegalStateException::class.java) { holder.zza("label", "name", bundle) }
    }

    private fun insets(top: Int, left: Int = 0) =
        N.z0_2(WindowInsets.Builder().setSystemWindowInsets(Insets.of(left, top, 0, 0)).build())

    @Test
    fun windowInsetsAreKeptOnce() {
        val layout = CoordinatorLayout(context)
        // This holder acts as the layout's insets listener, and E and F are read after each call
        // to see what it changed.
        val holder = TaggedHolder(0, layout)
        val first = insets(24)
        // The same insets object is returned to the caller after being stored.
        assertSame(first, holder.j(layout, first))
        assertSame(first, layout.E)
        assertTrue(layout.F)
        assertFalse(layout.willNotDraw())

        // F is cleared by hand, then insets equal to the stored ones are sent. The check below
        // shows that equal insets leave E and F untouched.
        layout.F = false
        holder.j(layout, insets(24))
        assertSame(first, layout.E)
        assertFalse(layout.F)

        // A top inset of 0 with no background leaves nothing to draw, so willNotDraw turns on.
        holder.j(layout, insets(0))
        assertTrue(layout.willNotDraw())
        layout.setBackgroundColor(1)
        // The left inset of 5 makes these insets differ from the stored ones, so the call is not
        // skipped. The background then keeps drawing on.
        holder.j(layout, insets(0, 5))
        assertFalse(layout.willNotDraw())
    }

    private val owner = object : LifecycleOwner {
        // The lifecycle getter throws, so passing this owner shows that onChanged never reads it.
        override val lifecycle: Lifecycle get() = throw UnsupportedOperationException()
    }

    @Test
    fun dialogFragmentViewBecomesTheDialogContent() {
        val fragment = DialogFragment()
        fragment.q0 = true
        fragment.u0 = Dialog(context)
        fragment.V = View(context)
        val holder = TaggedHolder(0, fragment)
        // A null owner leaves the view detached.
        holder.onChanged(null)
        assertNull(fragment.V.parent)
        holder.onChanged(owner)
        // A non-null owner puts the fragment's view into the dialog's content frame.
        assertSame(fragment.V, fragment.u0.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        // Once the view is attached, a further non-null update throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { holder.onChanged(owner) }
    }

    private fun swiped(direction: Int, rtl: Boolean, behavior: SwipeDismissBehavior<View> = SwipeDismissBehavior()): View {
        val view = View(context)
        view.layoutDirection = if (rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        // The view is 300 px wide, which is the distance a dismissal moves it.
        view.layout(0, 0, 300, 50)
        behavior.d = direction
        // c runs the dismissal right away on the given view.
        TaggedHolder(0, behavior).c(view)
        return view
    }

    @Test
    fun swipeMovesTheViewOutAndHidesIt() {
        val view = swiped(1, false)
        // Direction 1 in left-to-right layout slides the view one full width to the left and makes
        // it fully transparent.
        assertEquals(-300, view.left)
        assertEquals(0f, view.alpha)
    }

    @Test
    fun swipeFollowsLayoutDirectionAndRefusal() {
        // Android reports RTL layout direction only when the app declares RTL support, so this
        // flag is needed for the RTL cases below.
        context.applicationInfo.flags = context.applicationInfo.flags or android.content.pm.ApplicationInfo.FLAG_SUPPORTS_RTL
        assertEquals(-300, swiped(0, true).left)
        // In RTL the directions swap: 0 moves left by 300 and 1 moves right by 300.
        assertEquals(300, swiped(1, true).left)
        val refusing = object : SwipeDismissBehavior<View>() {
            // Returning false refuses the dismissal, so the view keeps its place and stays opaque.
            override fun r(view: View) = false
        }
        val kept = swiped(1, false, refusing)
        assertEquals(0, kept.left)
        assertEquals(1f, kept.alpha)
    }

    @Test
    fun contentBuilderMakesAContentInfoCompat() {
        val clip = ClipData.newPlainText("label", "text")
        val builder = TaggedHolder(clip, ContentInfo.SOURCE_CLIPBOARD)
        builder.l(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT)
        builder.h(Uri.parse("https://example.org"))
        builder.g(Bundle().also { it.putInt("n", 1) })
        // d builds the result, and a is the compat object whose getters mirror the platform
        // ContentInfo.
        val built = builder.d().a
        assertSame(clip, built.b())
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, built.e())
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, built.i())
        assertEquals(Uri.parse("https://example.org"), built.f().linkUri)
        assertEquals(1, built.f().extras!!.getInt("n"))
        // toString wraps the platform ContentInfo's own text.
        assertEquals("ContentInfoCompat{${built.f()}}", built.toString())
    }

    @Test
    fun keyboardContentHoldsItsUris() {
        val uri = Uri.parse("content://images/1")
        val description = ClipDescription("image", arrayOf("image/png"))
        val link = Uri.parse("https://example.org/1")
        // On this SDK the value holds a platform InputContentInfo built from the three arguments.
        val info = (TaggedHolder(uri, description, link).value as S.f_2).a
        assertEquals(uri, info.contentUri)
        assertSame(description, info.description)
        assertEquals(link, info.linkUri)
    }

    @Test
    fun accessibilityProviderHasNothing() {
        // The provider's three methods report nothing: no node, no focus and no action performed.
        val provider = TaggedHolder(17).value as AccessibilityNodeProvider
        assertNull(provider.createAccessibilityNodeInfo(1))
        assertNull(provider.findFocus(1))
        assertFalse(provider.performAction(1, 16, null))
    }

    @Test
    fun mappedFlowsHandTheirValuesOn() {
        val twoValues = e3.d_2 { out, c -> out.a(1, c); out.a(2, c) }
        // Each upstream value is passed to the collector in order, and the collector's result
        // K2.i_2.a is returned.
        assertSame(K2.i_2.a, TaggedHolder(11, twoValues).m(collector, cont))
        assertSame(K2.i_2.a, TaggedHolder(0, A2.c_2("view")).m(collector, cont))
        assertEquals(listOf(1, 2, "view"), got)
        // A suspended upstream result is returned as is, not replaced by the collector's result.
        val suspended = TaggedHolder(11, e3.d_2 { _, _ -> N2.a_2.COROUTINE_SUSPENDED })
        assertSame(N2.a_2.COROUTINE_SUSPENDED, suspended.m(collector, cont))
    }

    @Test
    fun dataStoreUpdatesThroughTheTransform() {
        val store = TaggedHolder(0, X.h0_2(listOf("a")))
        // The update reads the current ["a"], appends "b", and stores the result.
        store.a({ value, _ -> value as List<*> + "b" }, object : O2.h_2 {})
        // Collecting data afterwards yields the updated list once.
        store.data.m(collector, cont)
        assertEquals(listOf(listOf("a", "b")), got)
    }

    @Test
    fun stateCacheStartsUnreadAndTakesData() {
        val cache = TaggedHolder(23)
        // A new cache starts with the shared unread state, which has version -1.
        assertSame(X.k0.b, cache.getState())
        val data = X.d_2("v", 1)
        cache.updateState(data)
        assertSame(data, cache.getState())
    }

    @Test
    fun stateCacheReplacesKeepsOrThrows() {
        val cache = TaggedHolder(23)
        val failed = X.b0_2(Exception(), 0)
        // A failed state replaces the earlier one.
        cache.updateState(failed)
        assertSame(failed, cache.getState())
        val two = X.d_2("two", 2)
        cache.updateState(two)
        cache.updateState(X.d_2("one", 1))
        // Data with a lower or equal version is ignored, so the first version-2 value stays.
        cache.updateState(X.d_2("two again", 2))
        assertSame(two, cache.getState())
        val closed = X.Z_2(3)
        cache.updateState(closed)
        // After the closed state with version 3, even higher-versioned data is ignored.
        cache.updateState(X.d_2("four", 4))
        assertSame(closed, cache.getState())

        val empty = TaggedHolder(23, e3.q_2<X.j0_2?>(null))
        assertNull(empty.getState())
        // When the backing flow holds null, getState gives null and an update throws K2.c_2.
        assertThrows(K2.c_2::class.java) { empty.updateState(two) }
    }

    @Test
    fun pointerIconsComeFromTheNameTable() {
        val view = o2.r_2(context)
        val holder = TaggedHolder(0, A2.c_2(view))
        // "click" maps to TYPE_HAND (1002) and "none" to TYPE_NULL (0). Null or an unknown name
        // falls back to TYPE_ARROW (1000).
        for ((name, type) in listOf("click" to 1002, "none" to 0, null to 1000, "unknown" to 1000)) {
            holder.setPointerIconByName(name)
            assertEquals(PointerIcon.getSystemIcon(context, type), view.pointerIcon)
        }
    }
}
