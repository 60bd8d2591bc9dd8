package com.weldetec.purpleorder

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.weldetec.purpleorder.ui.activity.launcher.LauncherActivity
import com.weldetec.purpleorder.ui.activity.permission.PermissionActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.StandInServer
import java.io.File
import java.net.BindException
import java.time.Duration
import java.io.FileOutputStream

/** The stand-in server for each test of a class (`@get:Rule val standIn = StandInRule()`). */
class StandInRule : org.junit.rules.ExternalResource() {
    lateinit var server: StandInServer

    override fun before() {
        server = AppHarness.startServer()
    }

    override fun after() = server.stop()
}

/**
 * Plays the host's part, as Android does: the launcher intent of the manifest starts the first
 * activity, each activity that one starts is started in turn, and the main looper runs while the
 * app's background calls to the stand-in server come back.
 *
 * A person taps only what they see: the taps and typing below act on a view that is shown with a
 * width and a height above 0 inside its window, and refuse any other; a web page is played only
 * once the app has loaded it into its web view.
 */
object AppHarness {
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** The stand-in's port for this run (-Dstandin.port): the build points the app's base URL at it. */
    val PORT: Int = Integer.getInteger("standin.port", 18080)

    /**
     * Starts the app from its MAIN/LAUNCHER activity and follows it until the screen settles
     * past the launcher (it moved on, or shows a popup).
     */
    fun launch(): Activity {
        controllers.clear()
        val context = application()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("no launcher activity in the manifest")
        start(intent)
        return settle(8000) { it !is LauncherActivity || windows(it).size > 1 }
    }

    /**
     * Starts the app as a person does on a first start: taps the permission screen's button and
     * allows what the system's permission dialog then asks.
     */
    fun launchPastPermissions(): Activity {
        val first = launch()
        if (first !is PermissionActivity) return first
        click("확인")
        return settle(8000) { it !is PermissionActivity }
    }

    /** The system's permission dialog answered "allow" for each permission the activity asked for. */
    private fun allowPermissions(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission ?: return
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        val results = IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
    }

    /**
     * Starts the stand-in server on the port the app's base URL names (api_base_url), waiting
     * while another run on this machine holds the port.
     */
    fun startServer(): StandInServer {
        val end = System.currentTimeMillis() + 180_000
        while (true) {
            try {
                return StandInServer().start(PORT)
            } catch (e: BindException) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(500)
            }
        }
    }

    /**
     * The app's Application, created on this first call as Android does on a device that has its
     * ANDROID_ID: test classes load the app lazily (@LazyApplication) so the id is there when the
     * application's onCreate reads it.
     */
    fun application(): android.app.Application {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f2b9c0e7d1a4c36")
        return ApplicationProvider.getApplicationContext()
    }

    /** Taps the visible view showing [text] in the front window. */
    fun click(text: String) {
        var view = seen(text, inWindows(showing(text)))
        // A tap on a label goes to the view that takes it (a bottom navigation item, a list row).
        while (!view.isClickable && view.parent is View) view = view.parent as View
        press(view, text)
    }

    /** Taps where [text] shows, as a finger does: the touch lands on the nearest clickable view holding it. */
    fun tap(text: String) {
        val shown = allSeen(text, inWindows(showing(text)))
        press(shown.firstOrNull(View::isClickable) ?: clickableHolder(shown.first()) ?: error("nothing clickable holds \"$text\""), text)
    }

    private fun clickableHolder(view: View): View? =
        generateSequence(view) { it.parent as? View }.firstOrNull(View::isClickable)

    /** Whether a view is a [type] showing [text]. */
    private fun showing(text: String, type: Class<out View> = View::class.java): (View) -> Boolean =
        { type.isInstance(it) && (it as? TextView)?.text?.toString()?.trim() == text }

    /** The views of the windows, the front one first, that are not hidden and meet [test]. */
    fun inWindows(test: (View) -> Boolean): List<View> = windows().asReversed().flatMap { views(it, test) }

    /** The views under [view] (itself included) that are not hidden and meet [test]. */
    fun views(view: View, test: (View) -> Boolean): List<View> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it), test) } }
        return listOfNotNull(view.takeIf(test)) + children.orEmpty()
    }

    /** The first view under [view] that is not hidden and meets [test]. */
    fun findView(view: View, test: (View) -> Boolean): View? = views(view, test).firstOrNull()

    /** Why a person could not see [view] (null when they can: shown, with a size, inside its window). */
    fun unseen(view: View): String? = if (view is WebView) unseenPage(view) else when {
        !view.isShown -> "is not shown"
        view.width <= 0 || view.height <= 0 -> "is not shown with a size (${view.width}x${view.height})"
        !view.getGlobalVisibleRect(android.graphics.Rect()) -> IntArray(2).also(view::getLocationInWindow)
            .let { "is outside its window (at ${it[0]},${it[1]} in ${view.rootView.width}x${view.rootView.height})" }
        else -> null
    }

    /**
     * The same for a web view: Robolectric's web view keeps no frame (its stand-in engine drops the
     * one its parent lays out), so its measured size and its parent's place stand for it.
     */
    private fun unseenPage(view: WebView): String? = when {
        !view.isShown -> "is not shown"
        view.measuredWidth <= 0 || view.measuredHeight <= 0 -> "is not shown with a size (${view.measuredWidth}x${view.measuredHeight})"
        (view.parent as? View)?.getGlobalVisibleRect(android.graphics.Rect()) != true -> "is outside its window"
        else -> null
    }

    /** Of the views found for [what], the first a person sees; fails telling why when none is. */
    private fun seen(what: String, found: List<View>): View = allSeen(what, found).first()

    /** Of the views found for [what], those a person sees; fails telling why when none is. */
    private fun allSeen(what: String, found: List<View>): List<View> {
        if (found.isEmpty()) error("nothing shows \"$what\"")
        if (found.none { unseen(it) == null }) {
            // One below the fold is swiped into sight, as a person scrolls to it.
            found.firstOrNull { it.isShown && it.width > 0 && it.height > 0 }?.let { scrollTo(it) }
        }
        return found.filter { unseen(it) == null }.ifEmpty { error("\"$what\" ${unseen(found.first())}") }
    }

    /** Scrolls the lists and scroll views holding [view] until it shows. */
    private fun scrollTo(view: View) {
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps [view], which a person must see, and lets the main looper run. */
    private fun press(view: View, what: String) {
        unseen(view)?.let { error("\"$what\" $it") }
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Taps the shown icon (an image with no text) that a reader announces as [description], the [nth] (from 0, in the
     * screen's order) of those, scrolled into sight first; the touch goes to the clickable view holding it.
     */
    fun tapIcon(description: String, nth: Int = 0) {
        val icon = seen(description, inWindows { it.contentDescription?.toString() == description }.drop(nth))
        press(clickableHolder(icon) ?: error("nothing clickable holds \"$description\""), description)
    }

    /** Taps the control showing [label]: an icon a reader announces so, or else the text. */
    fun press(label: String) {
        val icon = inWindows { it.contentDescription?.toString() == label && it.isClickable }
        if (icon.isNotEmpty()) press(seen(label, icon), label) else tap(label)
        settle()
    }

    /** Picks [entry] in the shown drop-down of the front window that lists it: taps it open, then taps [entry] in the list it shows. */
    fun choose(entry: String) {
        val spinner = seen("drop-down", inWindows { it is android.widget.Spinner && lists(it, entry) })
        press(spinner, "drop-down")
        val list = frontWindow()
        // An entry below the list's fold is swiped up into sight first.
        (findView(list) { it is android.widget.ListView } as? android.widget.ListView)?.takeIf { views(list, showing(entry)).isEmpty() }?.let { rows ->
            (0 until rows.adapter.count).firstOrNull { views(rows.adapter.getView(it, null, rows), showing(entry)).isNotEmpty() }?.let(rows::setSelection)
            shadowOf(Looper.getMainLooper()).idle()
        }
        tapInList(seen(entry, views(list, showing(entry))), entry)
    }

    /** The view showing [word] (a text or an icon's description) in the list row that shows [row]. */
    fun inRow(row: String, word: String): View {
        fun named(text: String): (View) -> Boolean = { showing(text)(it) || it.contentDescription?.toString() == text }
        val label = inWindows(named(row)).firstOrNull() ?: error("no row \"$row\"")
        val holder = generateSequence(label) { it.parent as? View }.firstOrNull { views(it, named(word)).isNotEmpty() } ?: error("no \"$word\" by \"$row\"")
        return views(holder, named(word)).first()
    }

    /** Taps [word] (a text or an icon's description) in the list row that shows [row]. */
    fun tapInRow(row: String, word: String) {
        press(clickableHolder(seen(word, listOf(inRow(row, word)))) ?: error("nothing clickable holds \"$word\" by \"$row\""), word)
        settle(2000)
    }

    /** Whether [spinner]'s list would show [entry] once opened. */
    private fun lists(spinner: android.widget.Spinner, entry: String): Boolean {
        val adapter = spinner.adapter ?: return false
        return (0 until adapter.count).any { i -> views(adapter.getDropDownView(i, null, spinner), showing(entry)).isNotEmpty() }
    }

    /** Taps the row of a list (a drop-down's, a calendar's) that holds [view], as a finger on it does. */
    fun tapInList(view: View, what: String) {
        unseen(view)?.let { error("\"$what\" $it") }
        val row = generateSequence(view) { it.parent as? View }.firstOrNull { it.parent is android.widget.AdapterView<*> } ?: error("\"$what\" is in no list")
        val list = row.parent as android.widget.AdapterView<*>
        val position = list.getPositionForView(row)
        list.performItemClick(row, position, list.getItemIdAtPosition(position))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The window added last (a drop-down's list, a popup), as the window manager holds it. */
    private fun frontWindow(): View {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.last()
    }

    /** Drags the bottom sheet in front all the way up, as a finger on its top edge does. */
    fun dragSheetUp() {
        val sheets = dialogs().filterIsInstance<com.google.android.material.bottomsheet.BottomSheetDialog>()
        (sheets.lastOrNull() ?: error("no bottom sheet shown")).behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
        settle(1000)
    }

    /** Presses the back key: a dialog in front (a screen's own included) takes it, else the activity, as the key reaches its onBackPressed. */
    fun back() {
        @Suppress("DEPRECATION")
        dialogs().lastOrNull()?.onBackPressed() ?: current().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the bottom bar's item [id] (a menu item id). */
    fun tab(id: Int) {
        val bar = findView(current().window.decorView) { it is com.google.android.material.bottomnavigation.BottomNavigationView } ?: error("no bottom bar")
        press(bar.findViewById(id) ?: error("no bottom bar item $id"), "bottom bar item $id")
        settle(3000)
    }

    /** From the start, logged in as [id] (the seed member by default), on the home tab showing their [name]. */
    fun startLoggedIn(id: String = "tester", name: String = "홍길동") {
        com.weldetec.purpleorder.members.startAtHome()
        com.weldetec.purpleorder.members.logIn(id)
        settleShowing(name)
    }

    /** The fragment shown by the main screen's navigation host. */
    fun navFragment(activity: Activity = current()): androidx.fragment.app.Fragment? =
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<NavHostFragment>()
            ?.firstOrNull()?.childFragmentManager?.primaryNavigationFragment

    /** Types [text] into the visible field of the front window that shows [hint] when empty. */
    fun type(hint: String, text: String) {
        (seen(hint, inWindows { it is android.widget.EditText && it.hint?.toString() == hint }) as android.widget.EditText).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [text] over the visible field of the front window that shows [shown] (one with no hint, as a calendar's year), focused as a tap does. */
    fun retype(shown: String, text: String) {
        val field = seen(shown, inWindows(showing(shown, android.widget.EditText::class.java))) as android.widget.EditText
        field.requestFocus()
        field.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the visible button showing [text] in the front window (a title may show the same word). */
    fun clickButton(text: String) {
        press(seen(text, inWindows(showing(text, android.widget.Button::class.java))), text)
    }

    /**
     * Plays the web page that the app loaded into the shown web view, as the page's own script does:
     * a page loaded by address is fetched from the stand-in with the headers the app gave, and the
     * JSON the page's script posts goes to the bridge the app registered ("coffeebeanHandle"); returns that JSON.
     */
    fun playPage(): String {
        val webView = seen("web page", inWindows { it is WebView }) as WebView
        val shadow = shadowOf(webView)
        val html = shadow.lastLoadDataWithBaseURL?.data ?: shadow.lastLoadData?.data ?: shadow.lastLoadedUrl?.let { url ->
            val connection = java.net.URL(url).openConnection() as java.net.HttpURLConnection
            shadow.lastAdditionalHttpHeaders?.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
        } ?: error("no page was loaded into the web view")
        val posted = Regex("""var result = (.*?);\s*window\.coffeebeanHandle\.appPostMessage\(JSON\.stringify\(result\)\)""", RegexOption.DOT_MATCHES_ALL)
            .find(html)?.groupValues?.get(1)?.replace("<\\/", "</") ?: error("the page posts nothing: $html")
        val bridge = shadow.getJavascriptInterface("coffeebeanHandle") ?: error("the app registered no bridge on its web view")
        (bridge as app.common.WebAppBridge).appPostMessage(posted)
        shadowOf(Looper.getMainLooper()).idle()
        return posted
    }

    /**
     * Runs the main looper, starting what the app starts, until [until] holds for the screen in
     * front and nothing was started for a while, or [millis] have passed (the server answers on
     * other threads, so the looper alone does not tell when the app is done). The looper's clock
     * moves with the real one, so the app's delays (a polling loop, a timer) run as on a device.
     */
    fun settle(millis: Long = 6000, until: (Activity) -> Boolean = { true }): Activity {
        val end = System.currentTimeMillis() + millis
        var quietSince = System.currentTimeMillis()
        var last = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            val now = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last))
            last = now
            val next = controllers.asReversed().firstNotNullOfOrNull { shadowOf(it.get()).nextStartedActivity }
            if (next != null) {
                start(next)
                quietSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - quietSince > 1500 && until(current())) {
                break
            }
            Thread.sleep(50)
        }
        return current()
    }

    fun current(): Activity = controllers.last { !it.get().isFinishing }.get()

    /**
     * The app's process ended in the background and started again as the person returns, as Android does: the
     * front activity's saved state goes through a Parcel into a new activity of its kind.
     */
    fun restoreProcess(): Activity {
        val old = controllers.last { !it.get().isFinishing }
        val state = android.os.Bundle()
        old.pause().stop().saveInstanceState(state).destroy()
        controllers.remove(old)
        val parcel = android.os.Parcel.obtain()
        state.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val restored = android.os.Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = application().classLoader }
        parcel.recycle()
        controllers += Robolectric.buildActivity(old.get().javaClass, old.get().intent).setup(restored)
        return settle(3000)
    }

    /** Settles until the main screen shows [label] and each of [words]. */
    fun settleAt(label: String, vararg words: String): Activity = settle { destination(it) == label && texts(it).containsAll(words.toList()) }

    /** Settles until the screen shows each of [words]. */
    fun settleShowing(vararg words: String): Activity = settle { texts(it).containsAll(words.toList()) }

    /** Whether the screen shows each of [words], once it settled showing them. */
    fun shows(vararg words: String): Boolean = texts(settleShowing(*words)).containsAll(words.toList())

    /** Starts one of the app's activities; an intent for another app (a browser, the store) is only shown. */
    private fun start(intent: Intent) {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val component = intent.component ?: context.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?.let { android.content.ComponentName(it.packageName, it.name) }
        if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") return allowPermissions(current())
        if (component == null || component.packageName != context.packageName) {
            println("== Outside intent: $intent")
            return
        }
        val cls = Class.forName(component.className).asSubclass(Activity::class.java)
        controllers += Robolectric.buildActivity(cls, intent.setComponent(component)).setup()
    }

    /** The label of the main screen's current navigation destination (e.g. fragment_home), if any. */
    fun destination(activity: Activity = current()): String? =
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<NavHostFragment>()
            ?.firstOrNull()?.navController?.currentDestination?.label?.toString()

    /** The home tab's notice popup (its own destination) is in front. */
    fun isNoticePopup(activity: Activity = current()) = destination(activity) == "fragment_promotion"

    /** The windows on screen: the activity, then its dialogs (dialog fragments and others). */
    fun windows(activity: Activity = current()): List<View> {
        val views = mutableListOf(activity.window.decorView)
        dialogs(activity).mapNotNullTo(views) { it.window?.decorView }
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)?.window?.decorView
            ?.let { if (it !in views) views += it }
        return views
    }

    /** The dialogs the activity's screens show (dialog fragments, those of their children after them). */
    private fun dialogs(activity: Activity = current()): List<Dialog> {
        fun collect(manager: FragmentManager): List<Dialog> = manager.fragments.flatMap { fragment ->
            listOfNotNull((fragment as? DialogFragment)?.dialog?.takeIf(Dialog::isShowing)) +
                if (fragment.isAdded) collect(fragment.childFragmentManager) else emptyList()
        }
        return (activity as? FragmentActivity)?.let { collect(it.supportFragmentManager) }.orEmpty()
    }

    /** The texts a person sees, window by window. */
    fun texts(activity: Activity = current()): List<String> =
        windows(activity).flatMap { w -> views(w) { it is TextView } }.mapNotNull { (it as TextView).text.toString().trim().takeIf(String::isNotEmpty) }

    /** Draws each window into one PNG (needs Robolectric's native graphics). */
    fun screenshot(file: File, activity: Activity = current()) {
        val views = windows(activity).filter { it.width > 0 && it.height > 0 }
        if (views.isEmpty()) return
        val bitmap = Bitmap.createBitmap(views.maxOf { it.width }, views.maxOf { it.height }, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        views.forEach { it.draw(canvas) }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
