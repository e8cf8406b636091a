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
import androidx.fragment.app.FragmentActivity
import com.garrinix.android.R
import com.garrinix.android.dashboard.ui.DashboardHostActivity
import com.squareup.moshi.JsonAdapter
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.NoSuchElementException
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONException
import org.json.JSONObject

// Multi-purpose holder: what `payload` holds depends on `kind`.
class AppFacade :
    TypefaceCallback,
    MenuCallback,
    AnalyticsEventListener,
    BreadcrumbSource,
    ValueSupplier,
    androidx.databinding.InverseBindingListener,
    Resettable {
  @JvmField val kind: Int
  @JvmField var payload: Any? = null

  /**
   * The flag is not stored. This constructor leaves `payload` null, which `disabledInstance`
   * relies on so `loadSignInCreator` fills it lazily.
   */
  constructor(kind: Int, flag: Boolean) {
    this.kind = kind
  }

  constructor(payload: Any?, kind: Int) {
    this.kind = kind
    this.payload = payload
  }

  constructor(kind: Int) {
    this.kind = kind
    // `kind` fixes the payload type for the object's lifetime. Every method casts `payload` to the
    // type its own kind needs, so calling a method meant for another kind fails with a
    // ClassCastException.
    when (kind) {
      1 -> {
        // Prefer the descriptor-based factory when it is on the classpath.
        val factory: InfoSource =
            try {
              Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory")
                  .getDeclaredMethod("getInstance")
                  .invoke(null) as InfoSource
            } catch (e: Exception) {
              defaultDelegate
            }
        // Order matters: the generated factory comes first, then the reflective one, or
        // `defaultDelegate` when that class cannot be loaded or invoked.
        val factories = arrayOf<InfoSource>(InfoFactory.generated, factory)
        val composite = CompositeInfoSource()
        composite.sources = factories
        val charset: Charset = EncodingDefaults.charset
        this.payload = composite
      }
      5 -> {
        val builder = JsonMapperBuilder(0)
        this.payload = JsonMapper(builder).adapter(JsonTypes.listTypeOf(String::class.java))
      }
      11 -> this.payload = AtomicInteger(0)
      // Any kind not listed here, including 0 used by `getInstance`, gets a ConcurrentHashMap.
      // `bindSafely` and `unbindSafely` need that map.
      29 -> this.payload = PayloadDefaults.initial
      else -> this.payload = ConcurrentHashMap<Any, Any>()
    }
  }

  constructor(pinRepository: CurrentUserPinRepository) {
    this.kind = 6
    this.payload = pinRepository
  }

  constructor(settingsRepository: CurrentUserSettingsRepository) {
    this.kind = 3
    this.payload = settingsRepository
  }

  constructor(dashboardRepositoryHolder: DashboardRepositoryHolder) {
    this.kind = 23
    this.payload = dashboardRepositoryHolder
  }

  constructor(userPrefsRepository: UserPrefsRepository) {
    this.kind = 13
    this.payload = userPrefsRepository
  }

  fun updateMobileAccess(mobileAccess: Int, context: Context, identifier: String) {
    CoroutineBridge.runSuspending(MobileAccessUpdateTask(this, context, identifier, mobileAccess, null))
  }

  override fun onTypefaceChanged(typeface: Typeface) {
    val loader = payload as FontLoader
    if (loader.updateTypeface(typeface)) {
      loader.invalidate(false)
    }
  }

  override fun onMenuVisibilityChanged(menu: MenuBuilder): Boolean {
    // Only the root menu is forwarded; submenus fall through, and the method always returns true.
    if (menu === menu.rootMenu()) {
      val host = payload as ActivityDelegate
      if (host.actionBarEnabled) {
        val callback: Window.Callback? = host.window.callback
        if (callback != null && !host.destroyed) {
          callback.onMenuOpened(108, menu)
        }
      }
    }
    return true
  }

  fun parseList(json: String?): List<*>? =
      if (json != null) {
        (payload as JsonAdapter<*>).fromJson(json) as List<*>?
      } else {
        null
      }

  fun unbindSafely(context: Context, connection: ServiceConnection) {
    // Connections that are not `UntrackedConnection` may have been stored by `bindSafely`. In that
    // case the stored instance is the one unbound.
    if (connection !is UntrackedConnection) {
      @Suppress("UNCHECKED_CAST")
      val map = payload as ConcurrentHashMap<ServiceConnection, ServiceConnection>
      // The map entry is removed in `finally`, so it is dropped even if the unbind throws
      // something other than the three ignored exceptions.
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
          map.remove(connection)
        }
        return
      }
    }
    // These three exceptions, for example from an already unbound connection, are swallowed so
    // unbinding never fails on them.
    try {
      context.unbindService(connection)
    } catch (e: IllegalArgumentException) {
    } catch (e: IllegalStateException) {
    } catch (e: NoSuchElementException) {
    }
  }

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
        if ((PackageAccess.from(context).context.packageManager
            .getApplicationInfo(packageName, 0)
            .flags and 0x200000) != 0) {
          return false
        }
      } catch (e: PackageManager.NameNotFoundException) {}
    }
    val bindService: Boolean
    if (connection !is UntrackedConnection) {
      @Suppress("UNCHECKED_CAST")
      val map = payload as ConcurrentHashMap<ServiceConnection, ServiceConnection>
      // The connection is recorded before binding, so a bind that fails or throws can undo it. A
      // duplicate only builds a message, which is then discarded.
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
            // The two-argument remove deletes the entry only if it still maps to this connection,
            // so another caller's entry is kept.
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

  fun createQrCode(qrCodeContent: String): QrImage {
    val holder = payload as ContextHolder
    val style = QrStyle.DEFAULT
    val string = holder.context.getString(R.string.skeleton_app_name)
    return QrCodeFactory.create(style, qrCodeContent, string, false, 492)
  }

  override fun setCrashLogger(crashLogger: CrashReporter) {
    payload = crashLogger
    Log.isLoggable("FirebaseCrashlytics", 3)
  }

  override fun onReset() {}

  fun loadSpaceBlocking(): SpaceSnapshot {
    val task = LoadSpaceTask(this, null)
    // This blocks the calling thread until the task finishes. The same applies to every
    // `runBlocking` wrapper below.
    return CoroutineBridge.runBlocking(EmptyContext.INSTANCE, task) as SpaceSnapshot
  }

  fun hasPendingWork(): Boolean {
    val task = PendingWorkCheck(this, null)
    return CoroutineBridge.runBlocking(EmptyContext.INSTANCE, task) as Boolean
  }

  override fun onMenuClosed(menu: MenuBuilder, allMenusAreClosing: Boolean) {
    val rootMenu = menu.rootMenu()
    val isSubMenu = rootMenu !== menu
    // When a submenu closes, the panel is looked up by its root menu. That panel is then closed
    // with `true`, ignoring `allMenusAreClosing`.
    val target = if (isSubMenu) rootMenu else menu
    val host = payload as ActivityDelegate
    val panels = host.panels
    val count = panels?.size ?: 0
    var panel: MenuPanel? = null
    var index = 0
    while (index < count) {
      val candidate = panels!![index]
      if (candidate != null && candidate.menu === target) {
        panel = candidate
        break
      }
      index++
    }
    if (panel != null) {
      if (isSubMenu) {
        host.notifyPanelClosed(panel.featureId, panel, rootMenu)
        host.closePanel(panel, true)
      } else {
        host.closePanel(panel, allMenusAreClosing)
      }
    }
  }

  override fun provide(): Any? = payload

  fun isSyncing(): Boolean {
    val task = SyncStateCheck(this, null)
    return CoroutineBridge.runBlocking(EmptyContext.INSTANCE, task) as Boolean
  }

  fun getSpaceName(spaceUuid: String): String {
    val task = SpaceNameQuery(this, spaceUuid, null)
    return CoroutineBridge.runBlocking(EmptyContext.INSTANCE, task) as String
  }

  fun getSpaceDescription(spaceUuid: String): String {
    val task = SpaceDescriptionQuery(this, spaceUuid, null)
    return CoroutineBridge.runBlocking(EmptyContext.INSTANCE, task) as String
  }

  override fun logEvent(name: String, bundle: Bundle) {
    val logger = payload as CrashReporter?
    if (logger != null) {
      try {
        // The entry is "$A$:" followed by the JSON from `buildEventJson`. A JSONException drops
        // the event silently.
        val entry = "\$A\$:" + buildEventJson(name, bundle)
        val core = logger.core
        // The timestamp is the time elapsed since the reporter core started, not wall-clock time.
        val elapsed = System.currentTimeMillis() - core.startTime
        (core.worker.payload as TaskQueue).submit(LogEventTask(core, elapsed, entry, 0))
      } catch (e: JSONException) {}
    }
  }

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
    // The dashboard list is not put in the intent. It is handed over by setting it on the shared
    // repository before the intent is returned.
    repository.allDashboards = dashboards
    return intent
  }

  fun isRefreshPending(): Boolean {
    val task = RefreshPendingCheck(this, null)
    return CoroutineBridge.runBlocking(EmptyContext.INSTANCE, task) as Boolean
  }

  fun toSignInCreator(binder: IBinder?): SignInButtonCreatorProxy? {
    val creator: SignInButtonCreatorProxy?
    if (binder == null) {
      creator = null
    } else {
      val iInterface: IInterface? =
          binder.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator")
      creator =
          if (iInterface is SignInButtonCreatorProxy) {
            iInterface
          } else {
            SignInButtonCreatorProxy(
                binder, "com.google.android.gms.common.internal.ISignInButtonCreator", 0)
          }
    }
    return creator
  }

  @Throws(RemoteCreatorException::class)
  fun loadSignInCreator(context: Context): Any? {
    // The creator is loaded once and cached in `payload`. Every failure along the way surfaces as
    // RemoteCreatorException.
    if ((payload as SignInButtonCreatorProxy?) == null) {
      NullChecks.requireNonNull(context)
      val version = PlayServicesInfo.versionCode
      var remoteContext: Context? = null
      try {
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
    return payload as SignInButtonCreatorProxy
  }

  fun fetchSessionToken(): String {
    val task = SessionTokenQuery(this, null)
    return CoroutineBridge.runBlocking(EmptyContext.INSTANCE, task) as String
  }

  suspend fun updateCollection(
      collection: CollectionItem,
      data: String,
      spaceName: String,
      path: String,
      collectionName: String,
      destination: String,
  ): CollectionItem {
    val shared = collection.shared
    // A null `shared` counts as false, and `hidden` below is handled the same way.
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
    // The new entry's position is one past the current count, so it is 1-based. With 3 existing
    // items, the new entry gets position 4.
    val position = list.size + 1
    list.add(CollectionEntry(null, null, position, token))
    // Segments are joined with backslashes. For example, destination "Team" and collection "Sales"
    // give "shared\Team\Sales".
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

  suspend fun syncAccount(pin: PinRecord) {
    val repository = payload as CurrentUserPinRepository
    val task = RepositoryTask(repository, pin, null)
    (repository.database as TransactionDatabase).withTransaction(task)
  }

  suspend fun refreshUserSettings() {
    val repository = payload as CurrentUserSettingsRepository
    val task = RepositoryTask(repository, this, null, 1)
    (repository.database as TransactionDatabase).withTransaction(task)
  }

  fun isAvailableOffline(): Boolean {
    val task = OfflineAvailabilityCheck(this, null)
    return CoroutineBridge.runBlocking(EmptyContext.INSTANCE, task) as Boolean
  }

  fun hasLocalCopy(): Boolean {
    val task = LocalCopyCheck(this, null)
    return CoroutineBridge.runBlocking(EmptyContext.INSTANCE, task) as Boolean
  }

  fun isDownloading(): Boolean {
    val task = DownloadStateCheck(this, null)
    return CoroutineBridge.runBlocking(EmptyContext.INSTANCE, task) as Boolean
  }

  override fun onChange() {
    // Kinds 19 and 20 share a binding type. Every kind other than 19, 20 and 21 is treated as a
    // user-profile binding.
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
        val binding: ServerSettingsBinding = payload as ServerSettingsTestBinding
        val text = TextBindings.textOf(binding.serverInput)
        val model = binding.model
        if (model != null) {
          val address = model.address
          if (address != null) {
            address.text = text
          }
        }
      }
      else -> {
        val binding = payload as UserDetailsProfileBinding
        val text = TextBindings.textOf(binding.nameInput)
        val viewModel = binding.viewModel
        if (viewModel != null) {
          val profile = viewModel.profile
          if (profile != null) {
            val user = profile.current() as UserProfile?
            if (user != null) {
              user.displayName = text
            }
          }
        }
      }
    }
  }

  fun onUncaughtException(settings: CrashSettingsProvider, thread: Thread, e: Throwable) {
    val controller = payload as CrashController
    // Holding the controller lock serializes concurrent crashes, so each record is queued and
    // awaited before the next one.
    synchronized(controller) {
      Objects.toString(e)
      thread.name
      Log.isLoggable("FirebaseCrashlytics", 3)
      val currentTimeMillis = System.currentTimeMillis()
      val queue = controller.worker.payload as TaskQueue
      val task = ExceptionRecordTask(controller, currentTimeMillis, e, thread, settings)
      val pending: PendingTask
      // The task is chained onto the queue tail under the queue lock, so records run strictly in
      // submission order.
      synchronized(queue.lock) {
        pending = queue.tail.continueWith(queue.executor, CallableAdapter(task, 21))
        queue.tail = pending
      }
      try {
        // This waits for the record to be written before returning to the crashing thread.
        // Failures while waiting are ignored.
        TaskAwaiter.await(pending)
      } catch (e1: Exception) {}
    }
  }

  companion object {
    @Volatile @JvmField var sharedInstance: AppFacade? = null

    @JvmField val lock: Any = Any()

    @JvmField val defaultDelegate: InfoFactory = InfoFactory(1)

    @JvmField val disabledInstance: AppFacade = AppFacade(2, false)

    @JvmStatic
    @Throws(JSONException::class)
    fun buildEventJson(name: String, bundle: Bundle): String {
      val json = JSONObject()
      val paramsJson = JSONObject()
      // Example: name "open" with bundle {k=1} gives {"name":"open","parameters":{"k":1}}.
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
      // This shared instance starts with a null payload, so the first call loads the remote
      // creator and later calls reuse it.
      val creatorSource = disabledInstance
      try {
        val config = SignInButtonConfig(1, size, color, null)
        val contextHandle = ObjectHandle(context)
        return ObjectHandle.unwrap(
            (creatorSource.loadSignInCreator(context) as SignInButtonCreatorProxy)
                .newButton(contextHandle, config)) as View
      } catch (e: Exception) {
        throw RemoteCreatorException(
            "Could not get button with size $size and color $color", e)
      }
    }

    @JvmStatic
    fun getDynamicRanges(characteristics: CameraInfoCompat): AppFacade {
      val sdk = Build.VERSION.SDK_INT
      var ranges: AppFacade? = null
      if (sdk >= 33) {
        val profiles =
            characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES)
                as DynamicRangeProfiles?
        if (profiles != null) {
          StateChecks.check(
              "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
              sdk >= 33,
          )
          ranges = AppFacade(RangeProfilesWrapper(profiles), 27)
        }
      }
      // Below API 33, or when the camera reports no profiles, the standard default is returned, so
      // the result is never null.
      return ranges ?: DefaultRanges.standard
    }

    @JvmStatic
    fun getInstance(): AppFacade {
      // Double-checked locking: `sharedInstance` is volatile, so the unlocked first read sees a
      // fully constructed instance.
      if (sharedInstance == null) {
        synchronized(lock) {
          if (sharedInstance == null) {
            sharedInstance = AppFacade(0)
          }
        }
      }
      val instance = sharedInstance
      NullChecks.requireNonNull(instance)
      return instance!!
    }
  }
}
