/*
 * Wraps one object in value and uses the integer kind to decide which role it plays, so each
 * method casts value to the type its role needs and fails at that cast on a holder built for
 * another role. The constructors fix the pairing: a ContentInfo gives kind 16, an AtomicBoolean
 * gives 24 and a copied consent EnumMap gives 2, while the one-int constructor builds its own
 * value. The companion turns org.json trees into plain maps and lists, which loadPendingMessage
 * uses on messages kept in SharedPreferences. The session methods share state reached through an
 * I1_2 tracker, and toString picks its format from kind.
 */
package app.messaging

import A.f_2
import B1.H0_2
import B1.I1_2
import B1.K0_2
import B1.M0_2
import B1.N0
import B1.W_2
import B1.d2_2
import B1.f1_2
import B1.q0_2
import B1.x0_2

import C.y_2

import N.u_2
import N.z0_2

import O.m_2

import U2.p_2

import X.Z_2
import X.b0_2
import X.j0_2

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.PointerIcon
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.google.android.gms.internal.measurement.S1_2
import com.google.android.material.behavior.SwipeDismissBehavior

import java.util.ArrayList
import java.util.EnumMap
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import o2.r_2

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Multi-purpose holder: [kind] selects which role [value] plays.
 */
class TaggedHolder(
    @JvmField
    val kind: Int,
    @JvmField
    var value: Any?
) : u_2, d2_2, e3.d_2, O.u_2, M1.a_2, N.c_2, N.e_2, X.i_2, Observer<Any?> {

    /**
     * Leaves value null and does not use flag; getInstance uses it with kind 9 so getPrefs can
     * later store the preferences object in value.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /**
     * Builds a fresh value for the listed kinds; any other kind, 2 included, gets an empty EnumMap
     * that setConsent and toString can use.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            // Kind 17 picks its implementation by API level, m_2 from Android O (API 26) on and
            // O.l_2 before, and both receive this holder.
            17 -> value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) m_2(this) else O.l_2(this)
            // Kind 21 holds a counter that starts at zero.
            21 -> value = AtomicInteger(0)
            // Kind 23 holds the e3.q_2 state that getState reads and updateState swaps, starting
            // from X.k0.b, which updateState always replaces.
            23 -> value = e3.q_2(X.k0.b)
            else -> value = EnumMap<M0_2, B1.i_2>(M0_2::class.java)
        }
    }

    /**
     * Kind 5 wraps the component whose logger logEvent uses.
     */
    constructor(component: q0_2) : this(5, component)

    /**
     * Kind 6 wraps the f1_2 that zza forwards to.
     */
    constructor(frontend: f1_2) : this(6, frontend)

    /**
     * Kind 8 wraps the tracker read by checkForeground, startSession and resumeSession.
     */
    constructor(tracker: I1_2) : this(8, tracker)

    /**
     * Copies the given entries into a new EnumMap, so later setConsent calls do not change the
     * caller's map.
     */
    constructor(map: EnumMap<*, *>) : this(2, EnumMap<M0_2, B1.i_2>(M0_2::class.java)) {
        (value as EnumMap<M0_2, B1.i_2>).putAll(map as Map<M0_2, B1.i_2>)
    }

    /**
     * Kind 24 holds a mutable flag set to the argument.
     */
    constructor(flag: Boolean) : this(24, AtomicBoolean(flag))

    /**
     * Kind 18 takes its value from S.f_2 on API 25 (N_MR1) and later, and from B1.k with the extra
     * argument 12 before that.
     */
    constructor(uri: Uri, description: ClipDescription, linkUri: Uri) : this(
        18,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            S.f_2(uri, description, linkUri)
        } else {
            B1.k(uri, description, linkUri, 12)
        }
    )

    /**
     * Kind 16 wraps a platform ContentInfo; b, e, f and i read it and toString prints it.
     */
    constructor(info: ContentInfo) : this(16, info)

    /**
     * Kind 15 stores what y_2.g builds from the clip and flags.
     */
    constructor(data: ClipData, flags: Int) : this(15, y_2.g(data, flags))

    /**
     * Returns false for every id, action and bundle.
     */
    fun handleResult(id: Int, action: Int, bundle: Bundle?): Boolean {
        return false
    }

    override fun zza(
        label: String?,
        name: String?,
        bundle: Bundle?
    ) {
        // Needs a kind-6 holder; name is never read.
        val frontend = value as f1_2
        // Only a null or empty label is accepted, and the bundle is then passed on with the
        // strings "auto" and "_err" and the current wall-clock time; any other label throws.
        if (TextUtils.isEmpty(label)) {
            frontend.m("auto", "_err", bundle, true, true, System.currentTimeMillis())
        } else {
            throw IllegalStateException("Unexpected call on client side")
        }
    }

    /**
     * Returns null for every id.
     */
    fun createNodeInfo(id: Int): O.k? = null

    override fun a(transform: p_2, continuation: O2.h_2): Any? {
        // Wraps transform in a0.c_2 with a null second argument and hands it to the inner X.i_2,
        // so this holder forwards to the value it wraps.
        val call = a0.c_2(transform, null)
        return (value as X.i_2).a(call, continuation)
    }

    /**
     * Reads data from the wrapped X.i_2 on each call instead of keeping a copy.
     */
    override fun getData(): e3.d_2 = (value as X.i_2).data

    override fun m(collector: e3.e_2, continuation: M2.d_2): Any? {
        // Kind 11 treats value as e3.d_2 and wraps the collector in G2.B_2 with 0; every other
        // kind treats value as A2.c_2 and passes 1.
        when (kind) {
            11 -> {
                val mapped: e3.e_2 = G2.B_2(collector, 0)
                val result = (value as e3.d_2).m(mapped, continuation)
                // A suspended result is returned as is so the caller resumes later; any completed
                // result is replaced by K2.i_2.a, so the inner return value never reaches the
                // caller.
                return if (result === N2.a_2.COROUTINE_SUSPENDED) result else K2.i_2.a
            }
            else -> {
                val mapped: e3.e_2 = G2.B_2(collector, 1)
                val result = (value as A2.c_2).m(mapped, continuation)
                return if (result === N2.a_2.COROUTINE_SUSPENDED) result else K2.i_2.a
            }
        }
    }

    companion object {
        /**
         * Shared holder created on first use by getInstance; being a public var, it can also be
         * set from outside.
         */
        @JvmField
        var instance: TaggedHolder? = null

        @JvmStatic
        fun ofSingleChar(st: String?): TaggedHolder {
            // Only a one-character string is parsed, since null or empty fails the first test and
            // a longer string the second; "" and "ab" both give UNINITIALIZED.
            val consent = if (!TextUtils.isEmpty(st) && st!!.length <= 1) {
                N0.e(st[0])
            } else {
                K0_2.UNINITIALIZED
            }
            // The result is always a kind-3 holder.
            return TaggedHolder(3, consent)
        }

        @JvmStatic
        fun getInstance(): TaggedHolder {
            // Creates the kind-9 holder on the first call; later calls return the same object.
            if (instance == null) {
                instance = TaggedHolder(9, false)
            }
            return instance!!
        }

        @JvmStatic
        fun jsonObjectToMap(jsonObject: JSONObject): HashMap<String?, Any?> {
            val map = HashMap<String?, Any?>()
            // Recurses into nested objects and arrays so the result holds only maps, lists and
            // leaf values; {"a":[1,{"b":2}]} gives a map whose "a" is a list of 1 and a map of "b"
            // to 2.
            val keys: Iterator<String> = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // A JSON null comes back as JSONObject.NULL and is stored as that object.
                var value = jsonObject[key]
                if (value is JSONArray) {
                    value = jsonArrayToList(value)
                } else if (value is JSONObject) {
                    value = jsonObjectToMap(value)
                }
                map[key] = value
            }
            return map
        }

        @JvmStatic
        fun jsonArrayToList(jsonArray: JSONArray): ArrayList<Any?> {
            val data = ArrayList<Any?>()
            // Element order is kept, so item i of the array is item i of the list; an empty array
            // gives an empty list.
            for (i in 0 until jsonArray.length()) {
                var item = jsonArray[i]
                if (item is JSONArray) {
                    item = jsonArrayToList(item)
                } else if (item is JSONObject) {
                    item = jsonObjectToMap(item)
                }
                data.add(item)
            }
            return data
        }
    }

    fun getState(): j0_2? {
        val state = value as e3.q_2<Any?>
        // Reads the kind-23 state through the field updater v without locking, and reports the
        // f3.l_2.a marker as null.
        val current = e3.q_2.v.get(state)
        return (if (current === f3.l_2.a) null else current) as j0_2?
    }

    fun logEvent(
        level: Int,
        message: String?,
        args: List<Any?>,
        forService: Boolean,
        monitored: Boolean
    ) {
        // level counts from 1: level 1 selects m, 2 one of g, h and f, 4 selects n, 5 one of j, k
        // and i, and 3 or any other level falls to l.
        val index = level - 1
        // Needs a kind-5 holder; the logger comes from the component's runtime and goes through
        // x0_2.l before use.
        val component: H0_2 = value as q0_2
        val logger = (component.a as x0_2).f
        x0_2.l(logger)
        val channel: W_2 = when (index) {
            0 -> logger.m
            // forService takes precedence: when true it picks g whatever monitored is, otherwise
            // monitored false picks h and true picks f.
            1 -> if (forService) logger.g else if (!monitored) logger.h else logger.f
            3 -> logger.n
            // Same choice as level 2, over j, k and i.
            4 -> if (forService) logger.j else if (!monitored) logger.k else logger.i
            else -> logger.l
        }

        // One to three args go to the matching overload, and the three-arg one takes the message
        // first; with none or more than three the args are dropped and only the message is
        // written.
        when (args.size) {
            1 -> channel.b(args[0], message)
            2 -> channel.c(args[0], args[1], message)
            3 -> channel.d(message, args[0], args[1], args[2])
            else -> channel.a(message)
        }
    }

    override fun j(view: View?, insets: z0_2?): z0_2? {
        // Needs a CoordinatorLayout value, and acts only when the insets differ from those stored
        // in E, so repeated identical insets cause no new layout.
        val coordinatorLayout = value as CoordinatorLayout
        if (!Objects.equals(coordinatorLayout.E, insets)) {
            coordinatorLayout.E = insets
            // insets must not be null once it differs from E, or the !! throws; F records whether
            // d() is positive.
            val hasInsets = insets!!.d() > 0
            coordinatorLayout.F = hasInsets
            // The layout keeps drawing only if it has positive insets or a background; with
            // neither it may skip drawing.
            coordinatorLayout.setWillNotDraw(!hasInsets && coordinatorLayout.background == null)
            if (!insets.a.m()) {
                val children = coordinatorLayout.childCount
                var i = 0
                while (i < children) {
                    val childAt = coordinatorLayout.getChildAt(i)
                    if (childAt.fitsSystemWindows && (childAt.layoutParams as f_2).a != null) {
                        if (insets.a.m()) {
                            break
                        }
                    }
                    i++
                }
            }
            // Each change of insets is followed by a layout pass, and the insets are returned
            // unchanged.
            coordinatorLayout.requestLayout()
        }
        return insets
    }

    override fun onChanged(changed: Any?) {
        // A null owner is ignored; otherwise value must be a DialogFragment.
        val lifecycleOwner = changed as LifecycleOwner?
        if (lifecycleOwner != null) {
            val dialogFragment = value as DialogFragment
            // Only when q0 is set is the fragment's view put into u0, and that view must have no
            // parent yet, since a view can be in one parent only.
            if (dialogFragment.q0) {
                val view = dialogFragment.I()
                if (view.parent != null) {
                    throw IllegalStateException("DialogFragment can not be attached to a container view")
                }
                if (dialogFragment.u0 != null) {
                    // The message is written only when the FragmentManager tag is loggable at
                    // DEBUG.
                    if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                        Log.d("FragmentManager", "DialogFragment $this setting the content view on ${dialogFragment.u0}")
                    }
                    dialogFragment.u0.setContentView(view)
                }
            }
        }
    }

    override fun c(view: View): Boolean {
        // Needs a SwipeDismissBehavior value.
        val behavior = value as SwipeDismissBehavior<*>

        // Views that behavior.r rejects are left untouched and false is returned.
        if (behavior.r(view)) {
            // d is read together with layout direction, so the same d moves the view opposite ways
            // in RTL and LTR.
            val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL

            // The view is pushed a full width out,
            // e.g. width 300 with d == 1 in LTR gives -300, then hidden by alpha 0.
            val dragLeftLimit = (behavior.d == 0 && isRtl) || (behavior.d == 1 && !isRtl)
            val distanceToOffset = if (dragLeftLimit) {
                -(view.width)
            } else {
                view.width
            }
            view.offsetLeftAndRight(distanceToOffset)
            view.alpha = 0.0f
            return true
        } else {
            return false
        }
    }

    /**
     * b, e, f and i need a ContentInfo in value, while d, g, h and l need a ContentInfo.Builder,
     * so no holder serves both sets.
     */
    override fun b(): ClipData {
        return (value as ContentInfo).clip
    }

    override fun d(): N.f_2 {
        // Builds a ContentInfo and wraps it in a new kind-16 holder inside N.f_2; this holder
        // keeps its builder.
        return N.f_2(TaggedHolder(
            (value as ContentInfo.Builder).build()
        ))
    }

    override fun e(): Int {
        return (value as ContentInfo).flags
    }

    override fun f(): ContentInfo {
        return value as ContentInfo
    }

    override fun g(bundle: Bundle?) {
        // The bundle, uri and flags setters delegate to y_2 on the builder.
        y_2.q(value as ContentInfo.Builder, bundle)
    }

    override fun h(uri: Uri?) {
        y_2.p(value as ContentInfo.Builder, uri)
    }

    override fun i(): Int {
        return (value as ContentInfo).source
    }

    override fun l(flags: Int) {
        y_2.o(value as ContentInfo.Builder, flags)
    }

    fun checkForeground() {
        // Needs a kind-8 holder; x0_2.j and x0_2.l run on each part before it is read.
        val tracker = value as I1_2
        tracker.h()
        val runtime = tracker.a as x0_2
        val state = runtime.e
        x0_2.j(state)
        // Only when state.r accepts the current wall-clock time is l set to true and the process
        // importance checked.
        if (state.r(System.currentTimeMillis())) {
            val state1 = runtime.e
            x0_2.j(state1)
            state1.l.b(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            // A session starts only in the foreground; otherwise l stays true, so the next
            // resumeSession calls startSession.
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                val logger = runtime.f
                x0_2.l(logger)
                logger.n.a("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * Returns null for every id.
     */
    fun findFocus(id: Int): O.k? = null

    fun startSession(timeMillis: Long) {
        val tracker = value as I1_2
        tracker.h()
        val runtime = tracker.a as x0_2
        // Does nothing unless runtime.b() is true.
        if (runtime.b()) {
            val state = runtime.e
            x0_2.j(state)
            state.p.b(timeMillis)
            // The log records elapsedRealtime, time since boot, not the wall-clock timeMillis
            // stored in p.
            val elapsed = SystemClock.elapsedRealtime()
            val logger = runtime.f
            x0_2.l(logger)
            logger.n.b(elapsed, "Session started, time")
            // The id is whole seconds, so timeMillis 12345678 gives 12345.
            val sessionId = timeMillis / 1000
            val frontend = runtime.m
            x0_2.k(frontend)
            // The id is written under "_sid", kept in q, and l is cleared so resumeSession does
            // not start another session until l is set again.
            frontend.s(timeMillis, sessionId, "auto", "_sid")
            x0_2.j(state)
            state.q.b(sessionId)
            state.l.b(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            x0_2.k(frontend)
            frontend.p("auto", "_s", bundle, timeMillis)
            // A second event, "_ssr", follows only when v holds a non-empty string, sent as
            // "_ffr".
            val referrer = state.v.a()
            if (!TextUtils.isEmpty(referrer)) {
                val bundle1 = Bundle()
                bundle1.putString("_ffr", referrer)
                x0_2.k(frontend)
                frontend.p("auto", "_ssr", bundle1, timeMillis)
            }
        }
    }

    fun resumeSession(timeMillis: Long, flag: Boolean) {
        val tracker = value as I1_2
        // h and l run on the tracker before any state is read.
        tracker.h()
        tracker.l()
        val runtime = tracker.a as x0_2
        val state = runtime.e
        x0_2.j(state)
        val expired = state.r(timeMillis)
        val state1 = runtime.e
        // On expiry l is set and runtime.q().m() runs before p is written.
        if (expired) {
            x0_2.j(state1)
            state1.l.b(true)
            runtime.q().m()
        }
        // p receives timeMillis in every case, expired or not.
        x0_2.j(state1)
        state1.p.b(timeMillis)
        // A session starts if l is set, by this call or earlier by checkForeground or a call whose
        // startSession did nothing.
        if (state1.l.a()) {
            startSession(timeMillis)
        }
    }

    /**
     * Needs an EnumMap value; a later call for the same key replaces the earlier status, and
     * this.value is needed because the parameter hides the property.
     */
    fun setConsent(key: M0_2, value: B1.i_2) {
        (this.value as EnumMap<M0_2, B1.i_2>)[key] = value
    }

    fun setConsentFromCode(key: M0_2, value: Int) {
        // Codes map as -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION; any
        // other code, such as 10, gives UNSET.
        val realValue: B1.i_2 = when (value) {
            -30 -> B1.i_2.TCF
            -20 -> B1.i_2.API
            -10 -> B1.i_2.MANIFEST
            0 -> B1.i_2.API
            30 -> B1.i_2.INITIALIZATION
            else -> B1.i_2.UNSET
        }
        (this.value as EnumMap<M0_2, B1.i_2>)[key] = realValue
    }

    fun updateState(newState: j0_2) {
        var state: e3.q_2<Any?>
        var expected: Any?
        var update: Any?
        // Retries until the compare-and-set on the shared state succeeds
        do {
            // Each pass rereads value and the current state, so a pass that loses a race starts
            // again from the newer state.
            state = value as e3.q_2<Any?>
            update = f3.l_2.a
            expected = e3.q_2.v.get(state)
            // The f3.l_2.a marker counts as null while the next state is chosen.
            if (expected === update) {
                expected = null
            }
            var next = expected as j0_2?
            if (next !is b0_2 && next != X.k0.b) {
                if (next !is X.d_2) {
                    if (next !is Z_2) {
                        throw K2.c_2()
                    }
                } else if (newState.a > next.a) {
                    next = newState
                }
            } else {
                next = newState
            }
            // The marker goes back in as the expected value so the compare-and-set matches what
            // was read.
            if (expected == null) {
                expected = update
            }
            if (next != null) {
                update = next
            }
        } while (!state.a(expected, update))
    }

    fun setPointerIconByName(name: String?) {
        // Needs an A2.c_2 value whose s is the target view.
        val plugin = value as A2.c_2
        val view = plugin.s as A2.b_2
        val basic = PointerIcon.TYPE_ARROW
        // The name table is built once and kept in the static A2.c_2.u for all holders; several
        // names share one icon, such as "move" and "allScroll".
        if (A2.c_2.u == null) {
            val cursors = A2.a_2(0)
            cursors.put("alias", PointerIcon.TYPE_ALIAS)
            cursors.put("allScroll", PointerIcon.TYPE_ALL_SCROLL)
            cursors.put("basic", basic)
            cursors.put("cell", PointerIcon.TYPE_CELL)
            cursors.put("click", PointerIcon.TYPE_HAND)
            cursors.put("contextMenu", PointerIcon.TYPE_CONTEXT_MENU)
            cursors.put("copy", PointerIcon.TYPE_COPY)
            cursors.put("forbidden", PointerIcon.TYPE_NO_DROP)
            cursors.put("grab", PointerIcon.TYPE_GRAB)
            cursors.put("grabbing", PointerIcon.TYPE_GRABBING)
            cursors.put("help", PointerIcon.TYPE_HELP)
            cursors.put("move", PointerIcon.TYPE_ALL_SCROLL)
            cursors.put("none", PointerIcon.TYPE_NULL)
            cursors.put("noDrop", PointerIcon.TYPE_NO_DROP)
            cursors.put("precise", PointerIcon.TYPE_CROSSHAIR)
            cursors.put("text", PointerIcon.TYPE_TEXT)
            cursors.put("resizeColumn", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW)
            cursors.put("resizeDown", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW)
            cursors.put("resizeDownLeft", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW)
            cursors.put("resizeDownRight", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW)
            cursors.put("resizeLeft", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW)
            cursors.put("resizeLeftRight", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW)
            cursors.put("resizeRight", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW)
            cursors.put("resizeRow", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW)
            cursors.put("resizeUp", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW)
            cursors.put("resizeUpDown", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW)
            cursors.put("resizeUpLeft", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW)
            cursors.put("resizeUpRight", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW)
            cursors.put("resizeUpLeftDownRight", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW)
            cursors.put("resizeUpRightDownLeft", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW)
            cursors.put("verticalText", PointerIcon.TYPE_VERTICAL_TEXT)
            cursors.put("wait", PointerIcon.TYPE_WAIT)
            cursors.put("zoomIn", PointerIcon.TYPE_ZOOM_IN)
            cursors.put("zoomOut", PointerIcon.TYPE_ZOOM_OUT)
            A2.c_2.u = cursors
        }
        // Unknown names fall back to the arrow icon.
        val systemIconId = A2.c_2.u.getOrDefault(name, basic)
        // The system icon is loaded with the view's context, so the view must also be an r_2.
        view.setPointerIcon(PointerIcon.getSystemIcon((view as r_2).context, systemIconId))
    }

    /**
     * value doubles as the preferences cache, so this works only while value is null or
     * SharedPreferences.
     */
    fun getPrefs(): SharedPreferences {
        if (value == null) {
            // The private file is opened through S1_2.b on the first call only.
            value = S1_2.b.getSharedPreferences("io.flutter.plugins.firebase.messaging", Context.MODE_PRIVATE)
        }
        return value as SharedPreferences
    }

    fun removeNotificationId(id: String) {
        // Removes the message stored under id, then rewrites the comma-separated
        // "notification_ids" list without id; "a,b,a" with id "a" becomes "b", since every match
        // is dropped.
        getPrefs().edit().remove(id).apply()
        val ids = getPrefs().getString("notification_ids", "")!!
        // An empty list is left as it is.
        if (!ids.isEmpty()) {
            val idsToStore = ids.split(",").filter { it != id }.joinToString(",")
            getPrefs().edit().putString("notification_ids", idsToStore).apply()
        }
    }

    fun loadPendingMessage(id: String): HashMap<String, Any?>? {
        // Returns null when nothing is stored under id or the stored text is not valid JSON.
        val message = getPrefs().getString(id, null)
        return if (message == null) {
            null
        } else {
            try {
                val map = HashMap<String, Any?>(1)
                val messageMap = jsonObjectToMap(JSONObject(message))
                // The id is added under "to" and the map nested under "message", giving a map of
                // "message" to the fields plus "to".
                messageMap["to"] = id
                map["message"] = messageMap
                map
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
        }
    }

    override fun toString(): String {
        // Kind 2 writes "1" and then appends r of each M0_2 status in declaration order, using
        // UNSET for missing keys.
        return if (kind == 2) {
            val out = StringBuilder("1")
            for (key in M0_2.values()) {
                val status = (this.value as EnumMap<M0_2, B1.i_2>)[key] ?: B1.i_2.UNSET
                out.append(status.r)
            }
            out.toString()
        } else if (kind == 16) {
            "ContentInfoCompat{$value}"
        } else {
            // Other kinds use the default Object form.
            super.toString()
        }
    }
}
