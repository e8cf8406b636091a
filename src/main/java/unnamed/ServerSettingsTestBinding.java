/*
 * Binds a server settings view model to the detail screen's views, with one dirty bit per observed
 * source. Change callbacks and setters set bits under the object lock. executeBindings snapshots
 * and clears them, recomputes only the values whose section mask overlaps, and ORs in high bits
 * that gate the server-dependent lookups. It then writes only the affected views and finally
 * rebinds the included app bar. The constructor ends with invalidateAll so that the first pass
 * binds everything.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.branerix.android.appcore.model.serversettings.AcIServer;
import com.branerix.android.appcore.serversettings.storage.model.AcServerOAuthData;
import com.branerix.android.commonui.core.uicomponents.CUISlidingCoordinatorLayout;

public final class ServerSettingsTestBinding extends CuiServerSettingsDetailFragmentBinding {

  /**
   * Twenty-one binding slots; slot 18 holds the included app bar layout, and the id map sends two
   * wrapper ids to slots 19 and 20, which this class keeps no fields for.
   */
  public static final IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEW_ID_MAP;

  /**
   * Attached to firstField only on a full rebind (bit 0x800), as secondFieldListener is to
   * urlField.
   */
  public final androidx.databinding.InverseBindingListener firstFieldListener;
  public final DelegatingAdapter secondFieldListener;
  /**
   * Pending-change bits, read and written inside synchronized(this) blocks after construction; the
   * constructor sets all bits, then invalidateAll narrows them to 0x800.
   */
  public long dirtyFlags;
  public final LinearLayout resultContainer;
  public final FrameLayout progressContainer;
  /**
   * Last watcher added to firstField, kept so the next view-model bind can remove it before adding
   * its replacement; without it, watchers from earlier view models would stay attached.
   */
  private FieldTextWatcher oldFirstWatcher;
  private FieldTextWatcher oldUrlWatcher;

  static {
    String[] closeTags = {"cui_frames_appbar"};
    INCLUDES = new IncludedLayouts(21);
    INCLUDES.setIncludes(0, closeTags, new int[] {18}, new int[] {CommonIds.cui_frames_appbar});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(TestIds.test_button_wrapper, 19);
    VIEW_ID_MAP.put(TestIds.test_result_wrapper, 20);
  }

  public ServerSettingsTestBinding(View root) {
    // mapBindings fills a 21-slot array from the view tree using the include and id tables above;
    // the private constructor then unpacks it by slot index.
    this(root, mapBindings(null, root, 21, INCLUDES, VIEW_ID_MAP));
  }

  private ServerSettingsTestBinding(View root, Object[] bindings) {
    super(null, root, (AppBarBinding) bindings[18], (MaterialButton) bindings[14],
        (CUISlidingCoordinatorLayout) bindings[0], (TextView) bindings[1], (ImageView) bindings[15],
        (ProgressBar) bindings[16], (TextInputEditText) bindings[3], (TextInputLayout) bindings[2],
        (TextInputEditText) bindings[5], (TextInputLayout) bindings[4],
        (TextInputEditText) bindings[9], (TextInputLayout) bindings[8],
        (TextInputEditText) bindings[7], (TextInputLayout) bindings[6],
        (MaterialButton) bindings[10], (TextView) bindings[13], (TextView) bindings[12]);
    this.firstFieldListener = new AppFacade(this, 21);
    this.secondFieldListener = new DelegatingAdapter(this, 24);
    this.dirtyFlags = -1L;
    setContainedBinding(this.header);
    // Clears each bound view's tag, which held the marker mapBindings matched on.
    this.clearDataButton.setTag(null);
    this.rootLayout.setTag(null);
    this.resultContainer = (LinearLayout) bindings[11];
    this.resultContainer.setTag(null);
    this.progressContainer = (FrameLayout) bindings[17];
    this.progressContainer.setTag(null);
    this.infoText.setTag(null);
    this.statusImage.setTag(null);
    this.progressBar.setTag(null);
    this.firstField.setTag(null);
    this.firstFieldLayout.setTag(null);
    this.oAuthHostField.setTag(null);
    this.oAuthHostLayout.setTag(null);
    this.tenantIdField.setTag(null);
    this.tenantIdLayout.setTag(null);
    this.urlField.setTag(null);
    this.urlFieldLayout.setTag(null);
    this.testButton.setTag(null);
    this.failureText.setTag(null);
    this.successText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    long flags;
    // Take and clear the pending bits together, so a change arriving during this pass sets a fresh
    // bit and schedules another pass instead of being lost.
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    // Bits 0x1-0x200 track the observed fields, 0x400 the view model and 0x800 a full rebind.
    ServerSettingsViewModel vm = this.viewModel;
    // Every local gets a value on every path, so each view section below can write its values
    // without further null checks on the path taken.
    boolean testButtonEnabled;
    boolean testing;
    boolean urlEditable;
    boolean notSucceeded;
    boolean notFailed;
    boolean imageVisible;
    boolean notSaving;
    String firstText;
    String tenantId;
    EditorAction editorAction;
    int noServer;
    boolean progressVisible;
    Bitmap bitmap;
    String urlText;
    String oAuthHostUrl;
    String failureMessage;
    AcIServer server;
    FieldTextWatcher urlWatcher;
    FieldTextWatcher firstWatcher;
    boolean notTesting;
    int imeOptions;
    int inputType;
    String firstFieldError;
    String urlError;
    // 0xeff covers every bit except 0x100, so a change in the app bar alone skips all value work
    // and only rebinds the header at the end.
    if ((flags & 0xeffL) != 0L) {
      // Everything in this block depends only on which view model is set, so it runs for bits
      // 0x400 and 0x800 but not for LiveData changes.
      long viewModelFlags = flags & 0xc00L;
      if (viewModelFlags != 0L) {
        CUIServerSettingsDetailFragmentArgs serverHolder;
        ServerFieldState fieldValues;
        // A null view model leaves every derived value null or false.
        if (vm != null) {
          serverHolder = vm.getFragmentArgs();
          firstWatcher = vm.getFirstTextWatcher();
          urlWatcher = vm.getUrlTextWatcher();
          editorAction = vm.getEditorAction();
          fieldValues = vm.getServerDraft();
          urlEditable = vm.isEditable();
        } else {
          urlEditable = false;
          firstWatcher = null;
          fieldValues = null;
          serverHolder = null;
          urlWatcher = null;
          editorAction = null;
        }
        if (viewModelFlags != 0L) {
          flags |= urlEditable ? 2105344L : 1052672L;
        }
        // The server comes from the fragment arguments; a null holder and a null server both end
        // in noServer 1.
        if (serverHolder != null) {
          server = serverHolder.getServer();
        } else {
          server = null;
        }
        if (fieldValues != null) {
          firstText = fieldValues.getName();
          urlText = fieldValues.getUrl();
        } else {
          urlText = null;
          firstText = null;
        }
        // 131072 is the multi-line flag; 0x11 below makes a URI text field
        int multiLine = urlEditable ? 0 : 131072;
        // 5 and 6 are the "next" and "done" editor actions
        int imeAction = urlEditable ? 5 : 6;
        if (server == null) {
          noServer = 1;
        } else {
          noServer = 0;
        }
        // Example: an editable URL gives inputType 0x11 and imeOptions 0x2000005, while a
        // read-only one gives 0x20011 and 0x2000006; imeOptions goes to firstField and inputType
        // to urlField.
        inputType = multiLine | 0x11;
        // 0x2000000 turns off fullscreen editing
        imeOptions = imeAction | 0x2000000;
        if ((flags & 0xc00L) != 0L) {
          // A present server sets 0x14054000, whose bits 0x4000, 0x10000, 0x40000, 0x4000000 and
          // 0x10000000 gate the five server lookups below. With no server, 0x280A8000 opens none
          // of those gates and the no-server overrides apply instead.
          flags |= noServer != 0 ? 671776768L : 335888384L;
        }
        OAuthDataHolder oAuthData;
        if (server != null) {
          oAuthData = server.getOAuthData();
        } else {
          oAuthData = null;
        }
        // The OAuth data is cast to AcServerOAuthData; host URL and tenant stay null when the
        // server has none.
        if (oAuthData != null) {
          AcServerOAuthData data = (AcServerOAuthData) oAuthData;
          oAuthHostUrl = data.getOAuthHostUrl();
          tenantId = data.getTenantId();
        } else {
          oAuthHostUrl = null;
          tenantId = null;
        }
      } else {
        // Only LiveData bits are set here, so the view-model values are left empty; they are never
        // written, because the view section below uses the same 0xc00 gate.
        urlEditable = false;
        inputType = 0;
        imeOptions = 0;
        noServer = 0;
        server = null;
        oAuthHostUrl = null;
        tenantId = null;
        firstWatcher = null;
        urlText = null;
        firstText = null;
        urlWatcher = null;
        editorAction = null;
      }
      if ((flags & 0xc01L) != 0L) {
        LiveData progressVisibleState;
        if (vm != null) {
          progressVisibleState = vm.getProgressVisible();
        } else {
          progressVisibleState = null;
        }
        // Index n here must match case n in onFieldChange, which sets bit 1 << n; the image uses
        // index 9 because 8 belongs to the app bar.
        updateLiveDataRegistration(0, progressVisibleState);
        // safeUnbox turns a missing or null Boolean into false.
        progressVisible = safeUnbox(progressVisibleState != null ? (Boolean) progressVisibleState.getValue() : null);
      } else {
        progressVisible = false;
      }
      if ((flags & 0xc02L) != 0L) {
        LiveData testStatusState;
        if (vm != null) {
          testStatusState = vm.getTestStatus();
        } else {
          testStatusState = null;
        }
        updateLiveDataRegistration(1, testStatusState);
        ConnectionTestStatus testStatus;
        if (testStatusState != null) {
          testStatus = (ConnectionTestStatus) testStatusState.getValue();
        } else {
          testStatus = null;
        }
        // A null status matches none of TESTING, SUCCEEDED or FAILED, so notTesting, notSucceeded
        // and notFailed all come out true and testing comes out false.
        ConnectionTestStatus testingStatus = ConnectionTestStatus.TESTING;
        if (testStatus != testingStatus) {
          notTesting = true;
        } else {
          notTesting = false;
        }
        notSucceeded = testStatus != ConnectionTestStatus.SUCCEEDED;
        if (testStatus == testingStatus) {
          testing = true;
        } else {
          testing = false;
        }
        if (testStatus != ConnectionTestStatus.FAILED) {
          notFailed = true;
        } else {
          notFailed = false;
        }
      } else {
        notFailed = false;
        testing = false;
        notTesting = false;
        notSucceeded = false;
      }
      if ((flags & 0xc04L) != 0L) {
        LiveData imageVisibleState;
        if (vm != null) {
          imageVisibleState = vm.getImageVisible();
        } else {
          imageVisibleState = null;
        }
        updateLiveDataRegistration(2, imageVisibleState);
        imageVisible = safeUnbox(imageVisibleState != null ? (Boolean) imageVisibleState.getValue() : null);
      } else {
        imageVisible = false;
      }
      if ((flags & 0xc08L) != 0L) {
        LiveData failureMessageState;
        if (vm != null) {
          failureMessageState = vm.getFailureMessage();
        } else {
          failureMessageState = null;
        }
        updateLiveDataRegistration(3, failureMessageState);
        if (failureMessageState != null) {
          failureMessage = (String) failureMessageState.getValue();
        } else {
          failureMessage = null;
        }
      } else {
        failureMessage = null;
      }
      if ((flags & 0xc10L) != 0L) {
        LiveData firstFieldErrorState;
        if (vm != null) {
          firstFieldErrorState = vm.getErrorLive();
        } else {
          firstFieldErrorState = null;
        }
        updateLiveDataRegistration(4, firstFieldErrorState);
        if (firstFieldErrorState != null) {
          firstFieldError = (String) firstFieldErrorState.getValue();
        } else {
          firstFieldError = null;
        }
      } else {
        firstFieldError = null;
      }
      if ((flags & 0xc20L) != 0L) {
        LiveData testButtonEnabledState;
        if (vm != null) {
          testButtonEnabledState = vm.getTestButtonEnabled();
        } else {
          testButtonEnabledState = null;
        }
        updateLiveDataRegistration(5, testButtonEnabledState);
        testButtonEnabled = safeUnbox(testButtonEnabledState != null ? (Boolean) testButtonEnabledState.getValue() : null);
      } else {
        testButtonEnabled = false;
      }
      if ((flags & 0xc40L) != 0L) {
        LiveData urlErrorState;
        if (vm != null) {
          urlErrorState = vm.getUrlErrorLive();
        } else {
          urlErrorState = null;
        }
        updateLiveDataRegistration(6, urlErrorState);
        if (urlErrorState != null) {
          urlError = (String) urlErrorState.getValue();
        } else {
          urlError = null;
        }
      } else {
        urlError = null;
      }
      if ((flags & 0xc80L) != 0L) {
        LiveData saveResultState;
        if (vm != null) {
          saveResultState = vm.getSaveResult();
        } else {
          saveResultState = null;
        }
        updateLiveDataRegistration(7, saveResultState);
        AsyncResult saveResult;
        if (saveResultState != null) {
          saveResult = (AsyncResult) saveResultState.getValue();
        } else {
          saveResult = null;
        }
        // A missing save result, or one whose content is not SAVING, counts as not saving; only
        // SAVING makes notSaving false.
        if ((saveResult != null ? (SaveStatus) saveResult.peekContent() : null) != SaveStatus.SAVING) {
          notSaving = true;
        } else {
          notSaving = false;
        }
      } else {
        notSaving = false;
      }
      // 0xe00 combines the image bit 0x200 with the two view-model bits.
      if ((flags & 0xe00L) != 0L) {
        LiveData imageState;
        if (vm != null) {
          imageState = vm.getImage();
        } else {
          imageState = null;
        }
        updateLiveDataRegistration(9, imageState);
        if (imageState != null) {
          bitmap = (Bitmap) imageState.getValue();
        } else {
          bitmap = null;
        }
      } else {
        bitmap = null;
      }
    } else {
      // Reached only when the app bar bit alone is set. Every value is cleared, but no view
      // section below reads them, since each gate needs a bit outside 0x100.
      notTesting = false;
      imeOptions = 0;
      urlWatcher = null;
      inputType = 0;
      urlEditable = false;
      editorAction = null;
      server = null;
      oAuthHostUrl = null;
      tenantId = null;
      firstWatcher = null;
      urlText = null;
      firstText = null;
      failureMessage = null;
      testButtonEnabled = false;
      urlError = null;
      firstFieldError = null;
      progressVisible = false;
      noServer = 0;
      bitmap = null;
      notSaving = false;
      imageVisible = false;
      notSucceeded = false;
      testing = false;
      notFailed = false;
    }
    // Each server lookup here runs only when its gate bit was set above, that is, when the view
    // model changed and a server exists.
    boolean notMdm = (flags & 0x40000L) != 0L ? !(server != null ? server.isMdmServer() : false) : false;
    boolean editable = (flags & 0x4000000L) != 0L && server != null ? server.isEditable() : false;
    boolean notIon;
    if ((flags & 0x10000L) != 0L) {
      notIon = !ServerEditableUtils.isCloudServer(server);
    } else {
      notIon = false;
    }
    int configurationValid;
    // Re-reads the server from the view model's arguments. A non-null OAuth host URL gives
    // CONFIGURATION_VALID and so configurationValid 1; otherwise the result is OK and 0.
    if ((flags & 0x4000L) != 0L) {
      ConnectionCheckResult checkResult;
      if (vm != null) {
        AcIServer currentServer = vm.getFragmentArgs().getServer();
        OAuthDataHolder currentOAuthData;
        String currentHostUrl;
        if (currentServer != null && (currentOAuthData = currentServer.getOAuthData()) != null) {
          currentHostUrl = ((AcServerOAuthData) currentOAuthData).getOAuthHostUrl();
        } else {
          currentHostUrl = null;
        }
        checkResult = currentHostUrl != null ? ConnectionCheckResult.CONFIGURATION_VALID : ConnectionCheckResult.OK;
      } else {
        checkResult = null;
      }
      if (checkResult == ConnectionCheckResult.CONFIGURATION_VALID) {
        configurationValid = 1;
      } else {
        configurationValid = 0;
      }
    } else {
      configurationValid = 0;
    }
    boolean hideClearData;
    boolean noClearingSupport;
    // hideClearData starts true either way and is replaced by noClearingSupport only when a server
    // exists, so with no server setGone receives true for the clear-data button.
    if ((flags & 0x10000000L) != 0L) {
      boolean supportsClearingData;
      if (server != null) {
        supportsClearingData = server.supportsClearingData();
        hideClearData = true;
      } else {
        hideClearData = true;
        supportsClearingData = false;
      }
      noClearingSupport = !supportsClearingData;
    } else {
      hideClearData = true;
      noClearingSupport = false;
    }
    // Recomputed after the ORs above; only the low view-model bits are tested, so it equals the
    // earlier value.
    long viewModelFlags = flags & 0xc00L;
    String successMessage;
    String urlHint;
    if (viewModelFlags != 0L) {
      // With no server, four flags are forced on. The success text uses
      // cui_servers_configuration_valid, the URL hint is the plain server URL, and the OAuth host
      // and tenant layouts get notIon true. infoText gets notMdm true, and firstField is enabled.
      if (noServer != 0) {
        configurationValid = 1;
      }
      if (noServer != 0) {
        notIon = true;
      }
      if (noServer != 0) {
        notMdm = true;
      }
      if (noServer != 0) {
        editable = true;
      }
      if (noServer == 0) {
        hideClearData = noClearingSupport;
      }
      if (viewModelFlags != 0L) {
        flags |= configurationValid != 0 ? 8388608L : 4194304L;
      }
      if ((flags & 0xc00L) != 0L) {
        flags |= notIon ? 33554432L : 16777216L;
      }
      Resources resources;
      int successMessageId;
      // Example: a server whose OAuth data has a host URL gives configurationValid 1 and the
      // cui_servers_configuration_valid text; without one it gives
      // cui_servers_server_connection_ok.
      if (configurationValid != 0) {
        resources = this.successText.getResources();
        successMessageId = R.string.cui_servers_configuration_valid;
      } else {
        resources = this.successText.getResources();
        successMessageId = R.string.cui_servers_server_connection_ok;
      }
      successMessage = resources.getString(successMessageId);
      Resources hintResources;
      int urlHintId;
      // notIon is false only when ServerEditableUtils.isCloudServer returned true for a present
      // server, which switches the hint to cui_servers_server_ion_url.
      if (notIon) {
        hintResources = this.urlFieldLayout.getResources();
        urlHintId = R.string.cui_servers_server_url;
      } else {
        hintResources = this.urlFieldLayout.getResources();
        urlHintId = R.string.cui_servers_server_ion_url;
      }
      urlHint = hintResources.getString(urlHintId);
    } else {
      // Without a view-model change these values are never applied, since the view section below
      // uses the same 0xc00 gate.
      notIon = false;
      hideClearData = false;
      editable = false;
      notMdm = false;
      urlHint = null;
      successMessage = null;
    }
    // Views driven by the view model itself are written only when it is set or on a full rebind.
    if ((flags & 0xc00L) != 0L) {
      ViewUtilsKt.setGone(this.clearDataButton, hideClearData);
      ViewUtilsKt.setGone(this.infoText, notMdm);
      ViewUtilsKt.setTextIfChanged(this.firstField, firstText);
      this.firstField.setEnabled(editable);
      // Remove the previous view model's watcher before adding the current one, then remember the
      // current one for the next swap.
      if (this.oldFirstWatcher != null) {
        this.firstField.removeTextChangedListener(this.oldFirstWatcher);
      }
      if (firstWatcher != null) {
        this.firstField.addTextChangedListener(firstWatcher);
      }
      this.oldFirstWatcher = firstWatcher;
      // A fresh EditorActionHandler is installed on each such pass, wrapping the current
      // editorAction, which may be null.
      this.firstField.setOnEditorActionListener(new EditorActionHandler(editorAction, 1));
      ViewUtilsKt.setTextIfChanged(this.oAuthHostField, oAuthHostUrl);
      ViewUtilsKt.setGone(this.oAuthHostLayout, notIon);
      ViewUtilsKt.setTextIfChanged(this.tenantIdField, tenantId);
      ViewUtilsKt.setGone(this.tenantIdLayout, notIon);
      ViewUtilsKt.setTextIfChanged(this.urlField, urlText);
      // urlField is enabled by the view model's isEditable, while firstField follows the
      // server-derived editable flag.
      this.urlField.setEnabled(urlEditable);
      if (this.oldUrlWatcher != null) {
        this.urlField.removeTextChangedListener(this.oldUrlWatcher);
      }
      if (urlWatcher != null) {
        this.urlField.addTextChangedListener(urlWatcher);
      }
      this.oldUrlWatcher = urlWatcher;
      this.urlField.setOnEditorActionListener(new EditorActionHandler(editorAction, 1));
      this.urlFieldLayout.setHint(urlHint);
      ViewUtilsKt.setTextIfChanged(this.successText, successMessage);
      // setImeOptions and setInputType on these fields are only applied when the build SDK is at
      // least 3.
      if (getBuildSdkInt() >= 3) {
        this.firstField.setImeOptions(imeOptions);
        this.urlField.setInputType(inputType);
      }
    }
    // resultContainer receives notTesting and testButton receives testing, so the two always get
    // opposite values; failureText and successText follow FAILED and SUCCEEDED respectively.
    if ((flags & 0xc02L) != 0L) {
      ViewUtilsKt.setInvisible(this.resultContainer, notTesting);
      ViewUtilsKt.setInvisible(this.testButton, testing);
      ViewUtilsKt.setInvisible(this.failureText, notFailed);
      ViewUtilsKt.setInvisible(this.successText, notSucceeded);
    }
    if ((flags & 0xc80L) != 0L) {
      ViewUtilsKt.setInvisible(this.progressContainer, notSaving);
    }
    // The bitmap and the image visibility have separate bits, so a new bitmap does not re-evaluate
    // visibility, and a visibility change does not reset the bitmap.
    if ((flags & 0xe00L) != 0L) {
      this.statusImage.setImageBitmap(bitmap);
    }
    if ((flags & 0xc04L) != 0L) {
      ViewUtilsKt.setVisible(this.statusImage, imageVisible);
    }
    if ((flags & 0xc01L) != 0L) {
      ViewUtilsKt.setVisible(this.progressBar, progressVisible);
    }
    // The two text-change listeners are final fields, so they only need attaching on a full
    // rebind.
    if ((flags & 0x800L) != 0L) {
      ViewUtilsKt.setTextChangeListener(this.firstField, firstFieldListener);
      ViewUtilsKt.setTextChangeListener(this.urlField, secondFieldListener);
    }
    if ((flags & 0xc10L) != 0L) {
      // setError with a message shows it; only a null error needs error display turned off
      // explicitly.
      this.firstFieldLayout.setError(firstFieldError);
      if (firstFieldError == null) {
        this.firstFieldLayout.setErrorEnabled(false);
      }
    }
    if ((flags & 0xc40L) != 0L) {
      this.urlFieldLayout.setError(urlError);
      if (urlError == null) {
        this.urlFieldLayout.setErrorEnabled(false);
      }
    }
    if ((flags & 0xc20L) != 0L) {
      this.testButton.setEnabled(testButtonEnabled);
    }
    if ((flags & 0xc08L) != 0L) {
      ViewUtilsKt.setTextIfChanged(this.failureText, failureMessage);
    }
    // The app bar's own bindings run last on every pass, including passes where only its bit was
    // set.
    executeBindingsOn(this.header);
  }

  @Override
  public final boolean hasPendingBindings() {
    // This binding's own bits are checked under the lock; the app bar's pending state is checked
    // outside it.
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: 0x800 alone opens every section gate, so any bits pending before
      // are covered.
      this.dirtyFlags = 2048L;
    }
    // The app bar is invalidated too, and the rebind request schedules executeBindings.
    this.header.invalidateAll();
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int index, Object property, int index2) {
    // index is the registration index used with updateLiveDataRegistration, with case 8 for the
    // app bar; unknown indexes report no change.
    switch (index) {
      case 0:
        return onChangeViewModelProgressVisible((LiveData) property, index2);
      case 1:
        return onChangeViewModelTestStatus((LiveData) property, index2);
      case 2:
        return onChangeViewModelImageVisible((LiveData) property, index2);
      case 3:
        return onChangeViewModelFailureMessage((LiveData) property, index2);
      case 4:
        return onChangeViewModelFirstFieldError((LiveData) property, index2);
      case 5:
        return onChangeViewModelTestButtonEnabled((LiveData) property, index2);
      case 6:
        return onChangeViewModelUrlError((LiveData) property, index2);
      case 7:
        return onChangeViewModelSaveResult((LiveData) property, index2);
      case 8:
        return onChangeLayoutJournalAppbar((AppBarBinding) property, index2);
      case 9:
        return onChangeViewModelImage((LiveData) property, index2);
    }
    return false;
  }

  private boolean onChangeViewModelProgressVisible(LiveData viewModelProgressVisible, int fieldId) {
    // Only field id 0 marks bit 0x1; any other id returns false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTestStatus(LiveData viewModelTestStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelImageVisible(LiveData viewModelImageVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelFailureMessage(LiveData viewModelFailureMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelFirstFieldError(LiveData viewModelFirstFieldError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTestButtonEnabled(LiveData viewModelTestButtonEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelUrlError(LiveData viewModelUrlError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSaveResult(LiveData viewModelSaveResult, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  /**
   * The app bar change sets 0x100, which executeBindings handles only through executeBindingsOn.
   */
  private boolean onChangeLayoutJournalAppbar(AppBarBinding LayoutJournalAppbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelImage(LiveData viewModelImage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the app bar's LiveData be observed under the same lifecycle.
    this.header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 24 is the id this binding uses for the view model, matching notifyPropertyChanged below; any
    // other id is refused with false.
    if (24 == variableId) {
      setViewModel((ServerSettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(ServerSettingsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x400 reruns every section, since each gate includes it, and requestRebind schedules
        // the pass.
        this.dirtyFlags |= 0x400L;
    }
      notifyPropertyChanged(24);
      requestRebind();
  }
}
