/*
 * Bundles unrelated roles into one class, chosen by kind. Each constructor sets kind and, for some
 * kinds, builds or stores the object held in payload. Each method then casts payload to the type
 * its role needs, so a method only works on an instance built with the matching payload; on any
 * other instance it throws ClassCastException or NullPointerException. Several methods wait on a
 * suspending task with runBlocking, and others drive Play services binding, the sign-in button
 * creator, AppCompat menu callbacks, a Crashlytics logger and data-binding listeners, some through
 * reflection into package-private library classes. The companion lazily creates a shared kind 0
 * instance and holds a kind 2 instance that caches the sign-in creator.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.util.Log
import android.view.View
import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.params.DynamicRangesCompat
import androidx.appcompat.view.menu.MenuPresenter
import androidx.fragment.app.FragmentActivity
import com.google.android.material.internal.CollapsingTextHelper
import com.google.android.material.resources.CancelableFontCallback
import com.garrinix.android.R
import com.google.android.gms.common.GooglePlayServicesUtilLight
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.internal.zam
import com.google.android.gms.common.internal.zax
import com.google.android.gms.common.wrappers.Wrappers
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.dynamic.RemoteCreator.RemoteCreatorException
import com.garrinix.android.dashboard.ui.DashboardHostActivity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.NoSuchElementException
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.json.JSONObject
import androidx.databinding.adapters.TextViewBindingAdapter
import unnamed.QrCodeProcessor as ContextHolder
import unnamed.UserDetailsState as UserProfile
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import unnamed.SettingsUpdate as PinRecord

// Multi-purpose holder: what `payload` holds depends on `kind`.
class AppFacade :
    CancelableFontCallback.ApplyFont,
    MenuPresenter.Callback,
    () -> Any?,
    androidx.databinding.InverseBindingListener {
  /**
   * Read only by the kind-taking constructor and onChange. Every other method relies on the caller
   * having built the instance with the matching payload.
   */
  @JvmField val kind: Int
  /**
   * Each method casts this to the one type its role needs. loadSignInCreator also fills it lazily
   * as a cache, and setCrashLogger overwrites whatever it held.
   */
  @JvmField var payload: Any? = null

  /**
   * flag is ignored and payload stays null, which fits roles that fill payload later, such as the
   * creator cache in loadSignInCreator.
   */
  constructor(kind: Int, flag: Boolean) {
    this.kind = kind
  }

  constructor(payload: Any?, kind: Int) {
    this.kind = kind
    this.payload = payload
  }

  /**
   * Kind 1 builds a protobuf message info factory, kind 5 a Moshi adapter for List<String>, and
   * kind 11 a counter starting at zero. Every other kind gets an empty ConcurrentHashMap, the
   * connection table used by bindSafely and unbindSafely.
   */
  constructor(kind: Int) {
    this.kind = kind
    when (kind) {
      1 -> {
        // protobuf-lite's message info factories (Tink's shaded copy) are package-private, so
        // they are reached by name. Prefer the descriptor-based factory when it is on the
        // classpath.
        val factory: Any? =
            try {
              // getInstance is static, hence the null receiver. Any failure, including the class
              // being absent, falls back to defaultDelegate, which may itself be null.
              Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory")
                  .getDeclaredMethod("getInstance")
                  .invoke(null)
            } catch (e: Exception) {
              defaultDelegate
            }
        val infoFactory = Class.forName("com.google.crypto.tink.shaded.protobuf.MessageInfoFactory")
        // A typed MessageInfoFactory[] is needed because the composite's constructor is looked up
        // by that exact array class; an Object[] would not match.
        val factories = java.lang.reflect.Array.newInstance(infoFactory, 2) as Array<Any?>
        // The composite asks its factories in array order, so the generated-message factory is
        // tried before the fallback in slot 1.
        factories[0] =
            protobufMethod("GeneratedMessageInfoFactory", "getInstance").invoke(null)
        factories[1] = factory
        val composite =
            Class.forName(
                    "com.google.crypto.tink.shaded.protobuf.ManifestSchemaFactory\$CompositeMessageInfoFactory")
                .getDeclaredConstructor(factories.javaClass)
                .also { it.isAccessible = true }
                .newInstance(factories)
        val charset: Charset = Charsets.UTF_8
        // No method here reads this composite back; only invoke() hands it out.
        this.payload = composite
      }
      5 -> {
        val builder = Moshi.Builder()
        // Read by parseList. The builder has no custom adapters, so only Moshi's built-in ones
        // decode the strings.
        this.payload =
            builder.build().adapter<List<String>>(
                Types.newParameterizedType(List::class.java, String::class.java))
      }
      // Nothing in this class reads or changes the counter; invoke() is the only way out.
      11 -> this.payload = AtomicInteger(0)
      else -> this.payload = ConcurrentHashMap<Any, Any>()
    }
  }

  /**
   * Kind 6: syncAccount casts payload back to PinRepository.
   */
  constructor(pinRepository: PinRepository) {
    this.kind = 6
    this.payload = pinRepository
  }

  /**
   * Kind 3: refreshUserSettings casts payload back to UserSettingsDao.
   */
  constructor(settingsRepository: UserSettingsDao) {
    this.kind = 3
    this.payload = settingsRepository
  }

  /**
   * Kind 23: createDashboardIntent hands the dashboard list over through this holder.
   */
  constructor(dashboardRepositoryHolder: DashboardRepositoryHolder) {
    this.kind = 23
    this.payload = dashboardRepositoryHolder
  }

  /**
   * Kind 13: userPrefs and every preference method built on it read this.
   */
  constructor(userPrefsRepository: UserPrefsRepository) {
    this.kind = 13
    this.payload = userPrefsRepository
  }

  /**
   * Waits on the calling thread until setMobileAccess finishes; only mobileAccess reaches the
   * repository.
   */
  fun updateMobileAccess(mobileAccess: Int, context: Context, identifier: String) {
    kotlinx.coroutines.runBlocking { userPrefs().setMobileAccess(mobileAccess) }
  }

  // login: kind 13 is the signed-in user's preferences, held directly or through their provider.
  fun userPrefs(): UserPrefsRepository =
      payload as? UserPrefsRepository ?: (payload as javax.inject.Provider<*>).get() as UserPrefsRepository

  /**
   * Waits on the calling thread for the suspending read.
   */
  fun isNotificationsEnabled(): Boolean = kotlinx.coroutines.runBlocking { userPrefs().isNotificationsEnabled() }

  override fun apply(typeface: Typeface) {
    // The text helper applies the typeface and recalculates only when it changed.
    (payload as CollapsingTextHelper).setCollapsedTypeface(typeface)
  }

  override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
    // Only the root menu is forwarded; submenus fall through, and the method always returns true.
    // The host is AppCompat's activity delegate, whose class and members are package-private, so
    // they are reached by name.
    if (menu === menu.rootMenu) {
      // payload must be the AppCompat delegate itself; the lookups throw if its private members
      // are absent.
      val host = payload!!
      if (delegateField("mHasActionBar").getBoolean(host)) {
        val callback = delegateMethod("getWindowCallback").invoke(host) as Window.Callback?
        if (callback != null && !delegateField("mDestroyed").getBoolean(host)) {
          // The callback is told only while the delegate is not destroyed, so a menu opened during
          // teardown is dropped.
          callback.onMenuOpened(108, menu)
        }
      }
    }
    return true
  }

  /**
   * A null string gives null without touching the adapter. Malformed JSON makes Moshi throw rather
   * than return null, and only a kind 5 payload works here.
   */
  fun parseList(json: String?): List<*>? =
      if (json != null) {
        (payload as JsonAdapter<*>).fromJson(json) as List<*>?
      } else {
        null
      }

  /**
   * A connection that is not a zzt is first looked up in the table that bindSafely fills. If it is
   * found, the stored value is unbound and the entry is removed. Otherwise the connection itself
   * is unbound. IllegalArgumentException, IllegalStateException and NoSuchElementException from
   * unbinding are ignored, so unbinding twice does not throw.
   */
  fun unbindSafely(context: Context, connection: ServiceConnection) {
    if (connection !is com.google.android.gms.common.internal.zzt) {
      @Suppress("UNCHECKED_CAST")
      val map = payload as ConcurrentHashMap<ServiceConnection, ServiceConnection>
      if (map.containsKey(connection)) {
        try {
          val tracked = map[connection] as ServiceConnection
          try {
            context.unbindService(tracked)
          } catch (e: IllegalArgumentException) {
          } catch (e: IllegalStateException) {
          } catch (e: NoSuchElementException) {
          }
        } finally {
          // Removal in finally runs even if unbinding throws something uncaught, so a later
          // bindSafely can register the same connection again.
          map.remove(connection)
        }
        return
      }
    }
    try {
      context.unbindService(connection)
    } catch (e: IllegalArgumentException) {
    } catch (e: IllegalStateException) {
    } catch (e: NoSuchElementException) {
    }
  }

  /**
   * A missing target package is ignored and binding goes ahead. A connection that is not a zzt is
   * put in the payload table before binding and taken out again if binding returns false or
   * throws, so the table only keeps bindings that started. The executor overload of bindService is
   * used only when an executor is given.
   */
  fun bindSafely(
      context: Context,
      s: String,
      intent: Intent,
      connection: ServiceConnection,
      flags: Int,
      executor: Executor?,
  ): Boolean {
    var executor = executor
    val component: ComponentName? = intent.component
    if (component != null) {
      val packageName = component.packageName
      "com.google.android.gms" == packageName
      try {
        // Stopped packages are not bound.
        if ((Wrappers.packageManager(context)
            .getApplicationInfo(packageName, 0)
            .flags and 0x200000) != 0) {
          return false
        }
      } catch (e: PackageManager.NameNotFoundException) {}
    }
    val bindService: Boolean
    if (connection !is com.google.android.gms.common.internal.zzt) {
      @Suppress("UNCHECKED_CAST")
      val map = payload as ConcurrentHashMap<ServiceConnection, ServiceConnection>
      // putIfAbsent keeps the first registration. Binding the same object again finds itself and
      // proceeds.
      val existing = map.putIfAbsent(connection, connection)
      if (existing != null && connection !== existing) {
        String.format(
            "Duplicate binding with the same ServiceConnection: %s, %s, %s.",
            connection,
            s,
            intent.action,
        )
      }
      if (executor == null) {
        executor = null
      }
      bindService =
          try {
            if (executor != null) {
              context.bindService(intent, flags, executor, connection)
            } else {
              context.bindService(intent, connection, flags)
            }
          } catch (e: Throwable) {
            // The two-argument remove deletes the entry only while it still maps to this very
            // connection, then the failure is rethrown to the caller.
            map.remove(connection, connection)
            throw e
          }
      if (!bindService) {
        map.remove(connection, connection)
        return false
      }
    } else {
      if (executor == null) {
        executor = null
      }
      bindService =
          if (executor != null) {
            context.bindService(intent, flags, executor, connection)
          } else {
            context.bindService(intent, connection, flags)
          }
    }
    return bindService
  }

  /** The server a scanned QR code's text describes (not an MDM server), or null. */
  fun createQrCode(qrCodeContent: String): ServerEntry? {
    val holder = payload as ContextHolder
    // payload must be the QrCodeProcessor (imported as ContextHolder); only its context is used,
    // to read the app name that is passed to the parser.
    val string = holder.context.getString(R.string.skeleton_app_name)
    return ServerConfigurationParser.parse(holder.context, qrCodeContent, string, false)
  }

  /**
   * logEvent does nothing while payload is null, so on an instance built without a payload this
   * must be called first.
   */
  fun setCrashLogger(crashLogger: Any) {
    payload = crashLogger
    Log.isLoggable("FirebaseCrashlytics", 3)
  }

  fun onReset() {}

  /**
   * Waits on the calling thread; the result may be null.
   */
  fun loadSpaceBlocking(): SpaceInfo? {
    return runBlocking { userPrefs().getSpaceInfo() }
  }

  fun hasPendingWork(): Boolean {
    // The repository call is not suspending, so no runBlocking is needed here, unlike
    // loadSpaceBlocking.
    return userPrefs().hasPendingWork()
  }

  /**
   * Finds the panel that owns the root menu (for a submenu) or this menu, matching by identity in
   * the delegate's panel array. For a submenu, it first reports the panel closed with its feature
   * id and the root menu, then closes the panel with true. For the root menu, allMenusAreClosing
   * is passed through. If no panel matches, nothing happens.
   */
  override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
    val rootMenu = menu.rootMenu
    val isSubMenu = rootMenu !== menu
    val target = if (isSubMenu) rootMenu else menu
    val host = payload!!
    // mPanels can be null before any panel exists; count is then 0 and the loop is skipped.
    val panels = delegateField("mPanels").get(host) as Array<*>?
    val count = panels?.size ?: 0
    var panel: Any? = null
    var index = 0
    while (index < count) {
      val candidate = panels!![index]
      if (candidate != null && panelField("menu").get(candidate) === target) {
        panel = candidate
        break
      }
      index++
    }
    if (panel != null) {
      // The menu field is declared by PanelFeatureState, so its declaring class supplies the
      // parameter type for the private method lookups.
      val panelClass = panelField("menu").declaringClass
      val closePanel = delegateMethod("closePanel", panelClass, Boolean::class.javaPrimitiveType!!)
      if (isSubMenu) {
        delegateMethod("callOnPanelClosed", Int::class.javaPrimitiveType!!, panelClass, android.view.Menu::class.java)
            .invoke(host, panelField("featureId").getInt(panel), panel, rootMenu)
        closePanel.invoke(host, panel, true)
      } else {
        closePanel.invoke(host, panel, allMenusAreClosing)
      }
    }
  }

  /**
   * Lets this object act as a () -> Any? supplier that returns whatever payload holds, such as the
   * kind 1 factory or the kind 11 counter.
   */
  override fun invoke(): Any? = payload

  fun isSyncing(): Boolean {
    // The task gets this facade and no completion. runBlocking waits for it and the result is
    // cast, so the task must finish with a Boolean.
    val task = SyncStateCheck(this, null)
    return runBlocking(EmptyCoroutineContext, task) as Boolean
  }

  fun getSpaceName(spaceUuid: String): String {
    // Same blocking pattern as isSyncing; the task must yield a String for the given space.
    val task = SpaceNameQuery(this, spaceUuid, null)
    return runBlocking(EmptyCoroutineContext, task) as String
  }

  fun getSpaceDescription(spaceUuid: String): String {
    val task = SpaceDescriptionQuery(this, spaceUuid, null)
    return runBlocking(EmptyCoroutineContext, task) as String
  }

  /**
   * The breadcrumb is a fixed prefix followed by the JSON from buildEventJson. A JSONException
   * drops only this event; reflection failures are not caught and reach the caller.
   */
  fun logEvent(name: String, bundle: Bundle) {
    val logger = payload
    if (logger != null) {
      try {
        val entry = "\$A\$:" + buildEventJson(name, bundle)
        // The logger is Crashlytics' breadcrumb handler: its core logs the entry with the time
        // elapsed since the core started. Crashlytics is not in the build, so it is reached by
        // name.
        Class.forName("com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler")
            .getMethod("handleBreadcrumb", String::class.java)
            .invoke(logger, entry)
      } catch (e: JSONException) {}
    }
  }

  /**
   * The dashboards list does not travel in the intent. It is set as the value of the shared
   * dashboardRepository, so the receiver must read it from there and not from the extras. Only a
   * kind 23 payload works.
   */
  fun createDashboardIntent(
      activity: FragmentActivity,
      collectionUuid: String,
      collectionName: String,
      dashboardUuid: String,
      bookmarkId: String?,
      position: Int,
      dashboards: ArrayList<*>,
  ): Intent {
    val intent = Intent(activity, DashboardHostActivity::class.java)
    intent.putExtra("collection_uuid", collectionUuid)
    intent.putExtra("collection_name", collectionName)
    intent.putExtra("dashboard_uuid", dashboardUuid)
    intent.putExtra("extra_bookmark_id", bookmarkId)
    intent.putExtra("collection_position", position)
    val repository = (payload as DashboardRepositoryHolder).dashboardRepository
    repository.value = dashboards
    return intent
  }

  fun isRefreshPending(): Boolean {
    val task = RefreshPendingCheck(this, null)
    return runBlocking(EmptyCoroutineContext, task) as Boolean
  }

  /**
   * A null binder gives null. When the binder is in this process, queryLocalInterface returns the
   * local object, which is used directly if it is a zam; otherwise a proxy is built around the
   * binder.
   */
  fun toSignInCreator(binder: IBinder?): zam? {
    val creator: zam?
    if (binder == null) {
      creator = null
    } else {
      val iInterface: IInterface? =
          binder.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator")
      creator =
          if (iInterface is zam) {
            iInterface
          } else {
            // Play services' creator proxy takes the binder through a package-private constructor.
            zam::class.java.getDeclaredConstructor(IBinder::class.java)
                .also { it.isAccessible = true }
                .newInstance(binder)
          }
    }
    return creator
  }

  @Throws(RemoteCreatorException::class)
  fun loadSignInCreator(context: Context): Any? {
    // Any payload other than null or a zam throws ClassCastException here, so only an instance
    // such as disabledInstance suits this method.
    if ((payload as zam?) == null) {
      Preconditions.checkNotNull(context)
      val version = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
      var remoteContext: Context? = null
      try {
        // A missing Play services package leaves remoteContext null, which is turned into the
        // exception below.
        remoteContext = context.createPackageContext("com.google.android.gms", 3)
      } catch (e: PackageManager.NameNotFoundException) {}
      if (remoteContext == null) {
        throw RemoteCreatorException("Could not get remote context.")
      }
      val classLoader: ClassLoader = remoteContext.classLoader
      try {
        payload =
            toSignInCreator(
                classLoader
                    .loadClass("com.google.android.gms.common.ui.SignInButtonCreatorImpl")
                    .newInstance() as IBinder)
      } catch (e: ClassNotFoundException) {
        throw RemoteCreatorException("Could not load creator class.", e)
      } catch (e: InstantiationException) {
        throw RemoteCreatorException("Could not instantiate creator.", e)
      } catch (e: IllegalAccessException) {
        throw RemoteCreatorException("Could not access creator.", e)
      }
    }
    return payload as zam
  }

  fun fetchSessionToken(): String {
    // Same blocking pattern; the task must yield the token as a String.
    val task = SessionTokenQuery(this, null)
    return runBlocking(EmptyCoroutineContext, task) as String
  }

  /**
   * Requests a token for data, using false when shared is null. It then copies the collection with
   * data set, appends an entry carrying the token, and returns a second copy with the shared path,
   * the type string, the extended list and the hidden flag (false when null). When the collection
   * has no visualization, a default one is supplied.
   */
  suspend fun updateCollection(
      collection: CollectionItem,
      data: String,
      spaceName: String,
      path: String,
      collectionName: String,
      destination: String,
  ): CollectionItem {
    val shared = collection.shared
    val isShared = if (shared != null) shared else false
    val token: String =
        (payload as CollectionService).requestToken(data, spaceName, path, isShared)
    val updated =
        CollectionItem.copyOf(
            collection, null, null, null, null, null, null, null, null, null, null, null, null,
            null, data, 786431)
    val items = updated.items
    val list: MutableList<Any?> =
        if (items != null) {
          items.toMutableList()
        } else {
          ArrayList()
        }
    // Positions are one-based and follow the existing items: an empty list gives 1, three items
    // give 4.
    val position = list.size + 1
    list.add(CollectionEntry(null, null, position, token))
    // Backslash-separated: destination reports and collection Sales give shared\reports\Sales.
    val sharedPath = "shared\\" + destination + "\\" + collectionName
    val hidden = updated.hidden
    val isHidden = if (hidden != null) hidden else false
    val visualization = updated.visualization
    return CollectionItem.copyOf(
        updated,
        null,
        null,
        null,
        visualization ?: Visualization(EmptyValues.INSTANCE, true),
        null,
        sharedPath,
        "VIZ",
        null,
        null,
        null,
        list,
        null,
        isHidden,
        null,
        834751)
  }

  /**
   * The task runs inside one Room transaction on the repository's database, so its writes commit
   * together or roll back together.
   */
  suspend fun syncAccount(pin: PinRecord) {
    val repository = payload as PinRepository
    val task = RepositoryTask(repository, pin, null)
    (repository.database.database2 as RoomDatabase).withTransaction(task)
  }

  suspend fun refreshUserSettings() {
    val repository = payload as UserSettingsDao
    // Same transaction pattern as syncAccount, on the database reached through the collection DAO.
    val task = RepositoryTask(repository, this, null, 1)
    (repository.collectionDao.database as RoomDatabase).withTransaction(task)
  }

  fun isAvailableOffline(): Boolean {
    // This and hasLocalCopy call the repository directly, without blocking.
    return userPrefs().isAvailableOffline()
  }

  fun hasLocalCopy(): Boolean {
    return userPrefs().hasLocalCopy()
  }

  fun isDownloading(): Boolean {
    // Same blocking pattern; the task must yield a Boolean.
    val task = DownloadStateCheck(this, null)
    return runBlocking(EmptyCoroutineContext, task) as Boolean
  }

  override fun onChange() {
    // Inverse binding: copies a widget's value back into the bound model. Kind 19 stores the
    // spinner position as the selected delay index, 20 the switch state as the first toggle, 21
    // the first field's text as the draft's name, and any other kind the third input's text as the
    // profile's name. Each case does nothing when its model, draft or profile is null.
    when (kind) {
      19 -> {
        val binding = payload as GetStartedProtectionBinding
        val selectedItemPosition = binding.spinner.selectedItemPosition
        val state = binding.controlPanel
        if (state != null) {
          val selectedOption = state.selectedDelayIndex
          selectedOption.value = selectedItemPosition
        }
      }
      20 -> {
        val binding = payload as GetStartedProtectionBinding
        val checked = binding.extraSwitch.isChecked
        val state = binding.controlPanel
        if (state != null) {
          val enabled = state.firstToggleChecked
          enabled.value = checked
        }
      }
      21 -> {
        val binding: ServerSettingsTestBinding = payload as ServerSettingsTestBinding
        val text = TextViewBindingAdapter.getTextString(binding.firstField)
        val model = binding.viewModel
        if (model != null) {
          val address = model.serverDraft
          if (address != null) {
            // The draft is replaced by a copy, not changed in place, so serverDraft receives a new
            // object.
            model.serverDraft = address.copy(name = text)
          }
        }
      }
      else -> {
        val binding = payload as UserDetailsProfileBinding
        val text = TextViewBindingAdapter.getTextString(binding.thirdInput)
        val viewModel = binding.viewModel
        if (viewModel != null) {
          val profile = viewModel.state
          if (profile != null) {
            val user = profile.value as UserProfile?
            if (user != null) {
              // Unlike kind 21, the user object is changed in place and the state keeps the same
              // value object.
              user.name = text
            }
          }
        }
      }
    }
  }

  fun onUncaughtException(settings: Any, thread: Thread, e: Throwable) {
    val controller = payload!!
    // The controller is Crashlytics' (package-private, and Crashlytics is not in the build), so
    // it is reached by name: under its lock it queues the crash record on its worker, strictly in
    // submission order, and waits for the record to be written before returning to the crashing
    // thread.
    val handle =
        controller.javaClass.getDeclaredMethod(
            "handleUncaughtException",
            Class.forName("com.google.firebase.crashlytics.internal.settings.SettingsProvider"),
            Thread::class.java,
            Throwable::class.java)
    handle.isAccessible = true
    // Anything the handler throws reaches this caller wrapped in InvocationTargetException.
    handle.invoke(controller, settings, thread, e)
  }

  companion object {
    @Volatile @JvmField var sharedInstance: AppFacade? = null

    private fun delegateField(name: String): java.lang.reflect.Field =
        Class.forName("androidx.appcompat.app.AppCompatDelegateImpl").getDeclaredField(name).also {
          it.isAccessible = true
        }

    private fun delegateMethod(name: String, vararg types: Class<*>): java.lang.reflect.Method =
        Class.forName("androidx.appcompat.app.AppCompatDelegateImpl").getDeclaredMethod(name, *types)
            .also { it.isAccessible = true }

    private fun panelField(name: String): java.lang.reflect.Field =
        Class.forName("androidx.appcompat.app.AppCompatDelegateImpl\$PanelFeatureState")
            .getDeclaredField(name)
            .also { it.isAccessible = true }

    /**
     * Guards only the instance creation in getInstance.
     */
    @JvmField val lock: Any = Any()

    /** protobuf-lite's empty message info factory (ManifestSchemaFactory's), reached by name. */
    @JvmField
    val defaultDelegate: Any? =
        try {
          Class.forName("com.google.crypto.tink.shaded.protobuf.ManifestSchemaFactory")
              .getDeclaredField("EMPTY_FACTORY")
              .also { it.isAccessible = true }
              .get(null)
        } catch (e: Exception) {
          null
        }

    private fun protobufMethod(className: String, name: String): java.lang.reflect.Method =
        Class.forName("com.google.crypto.tink.shaded.protobuf." + className).getDeclaredMethod(name)
            .also { it.isAccessible = true }

    /**
     * Kind 2 with a null payload: createSignInButton uses it as the single shared cache for the
     * sign-in creator.
     */
    @JvmField val disabledInstance: AppFacade = AppFacade(2, false)

    @JvmStatic
    @Throws(JSONException::class)
    fun buildEventJson(name: String, bundle: Bundle): String {
      val json = JSONObject()
      val paramsJson = JSONObject()
      for (key in bundle.keySet()) {
        paramsJson.put(key, bundle.get(key))
      }
      json.put("name", name)
      json.put("parameters", paramsJson)
      return json.toString()
    }

    @JvmStatic
    @Throws(RemoteCreatorException::class)
    fun createSignInButton(context: Context, size: Int, color: Int): View {
      val creatorSource = disabledInstance
      try {
        // Play services' button config has a package-private constructor.
        val config =
            zax::class.java
                .getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Array<Scope>::class.java)
                .also { it.isAccessible = true }
                .newInstance(1, size, color, null)
        val contextHandle = ObjectWrapper.wrap(context)
        return ObjectWrapper.unwrap(
            (creatorSource.loadSignInCreator(context) as zam).zae(contextHandle, config)) as View
      } catch (e: Exception) {
        throw RemoteCreatorException(
            "Could not get button with size $size and color $color", e)
      }
    }

    @JvmStatic
    fun getDynamicRanges(characteristics: CameraCharacteristicsCompat): DynamicRangesCompat {
      val sdk = Build.VERSION.SDK_INT
      var ranges: DynamicRangesCompat? = null
      if (sdk >= 33) {
        val profiles =
            characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES)
                as DynamicRangeProfiles?
        if (profiles != null) {
          androidx.core.util.Preconditions.checkState(
              sdk >= 33,
              "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
          )
          ranges = DynamicRangesCompat.toDynamicRangesCompat(profiles)
        }
      }
      return ranges ?: DynamicRangesCompat.fromCameraCharacteristics(characteristics)
    }

    @JvmStatic
    fun getInstance(): AppFacade {
      if (sharedInstance == null) {
        synchronized(lock) {
          if (sharedInstance == null) {
            sharedInstance = AppFacade(0)
          }
        }
      }
      val instance = sharedInstance
      Preconditions.checkNotNull(instance)
      return instance!!
    }
  }
}
