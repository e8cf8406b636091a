/*
 * Runs one-time app startup as a suspending sequence: it prepares the clock from the options,
 * configures the global logger, moves each listed plain SharedPreferences file into an encrypted
 * store, optionally turns on analytics, fills the shared palette maps, and then enables the clock
 * singleton and registers the network monitor. Every input comes from the ParseOptions passed in.
 * The steps write global state in AppLogger, AnalyticsHolder, FontCache and Clock, so their order
 * matters.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope

class StartupInitializer(private val args: ParseOptions) {

    suspend fun run(scope: CoroutineScope) {
        args.clock.prepare()

        val logLevel = if (args.buildFlags.isDebug) Log.VERBOSE else Log.INFO
        // Locking on the class object makes the check and the four writes atomic, so a second run
        // from any thread fails with IllegalStateException and does not reconfigure the logger.
        synchronized(AppLogger::class.java) {
            if (AppLogger.configured) {
                throw IllegalStateException("Illegal state, Logger has been configured previously.")
            }
            AppLogger.tag = "GARRINIX"
            AppLogger.enabled = true
            AppLogger.level = logLevel
            AppLogger.configured = true
        }

        // Migration runs after the logger is configured because unknown value types are reported
        // through AppLogger.warn.
        migrateSharedPrefsToEncrypted(args.apiHolder)

        // Analytics only starts when the clock is enabled and the prompt is confirmed
        val enableAnalytics = if (!args.appClock.enabled) false else args.sigPrompt.awaitConfirm()
        // awaitConfirm is only called when appClock is enabled; otherwise analytics stays off
        // without any wait.
        if (enableAnalytics) {
            // The context must be an Application instance, or this cast throws ClassCastException.
            AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(args.context as Application)
        }

        val clock = Clock.getInstance()
        initColorAndMaterial(args.context)
        // The clock singleton is enabled only after both palette maps have been filled.
        clock.enabled = true
        args.services.networkMonitor.register(args.context)
    }

    private fun migrateSharedPrefsToEncrypted(holder: ApiServiceHolder) {
        // Each entry pairs an old file name with the tag used to open its encrypted replacement.
        for ((name, tag) in SharedPrefsNames.names.entries) {
            val oldPrefs = holder.loginViewModelHolder.context
                .getSharedPreferences(name, Context.MODE_PRIVATE)

            // Empty files are skipped before the delete below, so they are left on disk.
            if (oldPrefs.all.isEmpty()) continue

            val enc = holder.loginViewModelHolder.encryptionHelper.openEncryptedPrefs(tag)
            val entries = oldPrefs.all
            if (entries.isNotEmpty()) {
                val editor = enc.edit()
                // Values are copied by their runtime type; any type not matched below is logged
                // and left out of the encrypted store.
                for ((key, value) in entries) {
                    when (value) {
                        is Boolean -> editor.putBoolean(key, value)
                        is Float -> editor.putFloat(key, value)
                        is Int -> editor.putInt(key, value)
                        is Long -> editor.putLong(key, value)
                        is String -> editor.putString(key, value)
                        is Set<*> -> {
                            // Non-String elements are dropped, so a set holding "a" and 1 is
                            // stored as a set holding only "a".
                            val strings = value.filterIsInstance<String>().toSet()
                            editor.putStringSet(key, strings)
                        }
                        null -> editor.putString(key, null)
                        else -> AppLogger.warn("SHARED_PREFS", "Unknown value type ${value.javaClass} when migrating SharedPrefs.")
                    }
                }
                // commit writes synchronously, so the copy is stored before the plain file is
                // deleted below.
                editor.commit()
            }

            // Deleting the plain file after copying means a later run finds nothing under this
            // name and does not migrate it again.
            holder.loginViewModelHolder.context.deleteSharedPreferences(name)
        }
    }

    private fun initColorAndMaterial(context: Context) {
        // Each assignment replaces any existing entry for that key, so all eleven styles below are
        // rebuilt from this context on every call.
        val colorMap = FontCache.instance.palettes as MutableMap<PaletteStyle, ColorPalette>
        colorMap[PaletteStyle.DEFAULT] = ColorPalette(context, PaletteStyle.DEFAULT)
        colorMap[PaletteStyle.COLD_WARM] = ColorPalette(context, PaletteStyle.COLD_WARM)
        colorMap[PaletteStyle.DULL] = ColorPalette(context, PaletteStyle.DULL)
        colorMap[PaletteStyle.STRONG] = ColorPalette(context, PaletteStyle.STRONG)
        colorMap[PaletteStyle.NEON] = ColorPalette(context, PaletteStyle.NEON)
        colorMap[PaletteStyle.PASTEL] = ColorPalette(context, PaletteStyle.PASTEL)
        colorMap[PaletteStyle.AQUATIC] = ColorPalette(context, PaletteStyle.AQUATIC)
        colorMap[PaletteStyle.FALL] = ColorPalette(context, PaletteStyle.FALL)
        colorMap[PaletteStyle.BLUE_CORPORATE] = ColorPalette(context, PaletteStyle.BLUE_CORPORATE)
        colorMap[PaletteStyle.IMPACT] = ColorPalette(context, PaletteStyle.IMPACT)
        colorMap[PaletteStyle.IMPACT_II] = ColorPalette(context, PaletteStyle.IMPACT_II)

        // Twenty MaterialColor values are filled through populate, and each call passes the same
        // value as both its first and last argument.
        val matMap = FontCache.instance.materialPalettes as MutableMap<MaterialColor, MaterialPalette>
        populate(context, MaterialColor.AMBER, matMap, MaterialColor.AMBER)
        populate(context, MaterialColor.BLUE, matMap, MaterialColor.BLUE)
        populate(context, MaterialColor.BLUE_GREY, matMap, MaterialColor.BLUE_GREY)
        populate(context, MaterialColor.BROWN, matMap, MaterialColor.BROWN)
        populate(context, MaterialColor.CYAN, matMap, MaterialColor.CYAN)
        populate(context, MaterialColor.DEEP_ORANGE, matMap, MaterialColor.DEEP_ORANGE)
        populate(context, MaterialColor.DEEP_PURPLE, matMap, MaterialColor.DEEP_PURPLE)
        populate(context, MaterialColor.GREEN, matMap, MaterialColor.GREEN)
        populate(context, MaterialColor.GREY, matMap, MaterialColor.GREY)
        populate(context, MaterialColor.INDIGO, matMap, MaterialColor.INDIGO)
        populate(context, MaterialColor.LIGHT_BLUE, matMap, MaterialColor.LIGHT_BLUE)
        populate(context, MaterialColor.LIGHT_GREEN, matMap, MaterialColor.LIGHT_GREEN)
        populate(context, MaterialColor.LIME, matMap, MaterialColor.LIME)
        populate(context, MaterialColor.ORANGE, matMap, MaterialColor.ORANGE)
        populate(context, MaterialColor.PINK, matMap, MaterialColor.PINK)
        populate(context, MaterialColor.PURPLE, matMap, MaterialColor.PURPLE)
        populate(context, MaterialColor.RED, matMap, MaterialColor.RED)
        populate(context, MaterialColor.TEAL, matMap, MaterialColor.TEAL)
        populate(context, MaterialColor.YELLOW, matMap, MaterialColor.YELLOW)
        populate(context, MaterialColor.BASIC_A400, matMap, MaterialColor.BASIC_A400)
    }
}
