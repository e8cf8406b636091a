/*
 * State for a PIN entry and verification screen. The current mode in pinStateLiveData drives
 * onPinSubmitted, which stores or compares the typed PIN held in currentPinHolder and
 * firstPinHolder. It then either finishes inline or launches an action in the view model scope.
 * Results reach the UI as PinUiEvent values in eventLiveData, while mediators for the PIN-set
 * flag, validity and an expected length are fed from the mode and custom-mode sources. The
 * custom-mode flag, minimum length, failure count and settings are read back from
 * SavedStateHandle. settings and pinScreenClient must be assigned before the methods that read
 * them run.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PinScreenViewModel extends ViewModel {
    public final SavedStateHandle savedState;

    /**
     * Each alias pair below refers to one object, so writes through either name are seen through
     * both.
     */
    public final MediatorLiveData<Boolean> pinSetLiveData;
    public final MediatorLiveData<Boolean> pinSetAlias;

    public final MediatorLiveData<Boolean> pinValidLiveData;
    public final MediatorLiveData<Boolean> pinValidAlias;

    /**
     * The value updateAttemptsLabel publishes here is a PIN length, or 0, not a count.
     */
    public final MediatorLiveData<Integer> attemptsLiveData;
    public final MediatorLiveData<Integer> attemptsAlias;

    public final MutableLiveData<Boolean> customPinModeLiveData;
    public final MutableLiveData<Boolean> customPinModeAlias;
    public final MutableLiveData<Boolean> customPinModeSource;
    public final LiveData<Boolean> customPinModeDisplay;

    public final MutableLiveData<SettingsMode> pinStateLiveData;
    public final LiveData<Integer> pinStateAction;

    public final MutableLiveData<PinUiEvent> eventLiveData;
    public final LiveData<AsyncResult<PinUiEvent>> eventDisplay;

    /**
     * firstPinHolder keeps an earlier entry that onPinSubmitted copies in and later compares
     * against.
     */
    public final PinBuffer currentPinHolder;
    public final PinBuffer firstPinHolder;

    public WeakReference hostReference;
    public PinScreenListener pinScreenClient;

    public int minPinLength;
    /**
     * Mirrors the saved failure count; change it through setUnsuccessfulAttempts so the saved copy
     * stays in step.
     */
    public int unsuccessfulAttempts;
    /**
     * Set true by onPinSubmitted and cleared by handleFailedAttempt, by the inline success path,
     * or by a launched action.
     */
    public boolean busy;
    public boolean wipedOut;
    public boolean locked;

    public final ModeObserver stateObserver;

    /**
     * Restored from saved state when stored, otherwise null until assigned; getSettings throws
     * while it is null.
     */
    public SettingsBuilderResult settings;

    public PinScreenViewModel(SavedStateHandle savedState) {
        super();
        this.savedState = savedState;

        MediatorLiveData<Boolean> pinSetData = new MediatorLiveData<>();
        // Each mediator gets a starting value so getValue is not null before any source writes.
        pinSetData.setValue(Boolean.FALSE);
        this.pinSetLiveData = pinSetData;
        this.pinSetAlias = pinSetData;

        MediatorLiveData<Boolean> pinValidData = new MediatorLiveData<>();
        pinValidData.setValue(Boolean.FALSE);
        this.pinValidLiveData = pinValidData;
        this.pinValidAlias = pinValidData;

        MediatorLiveData<Integer> attemptsData = new MediatorLiveData<>();
        attemptsData.setValue(0);
        this.attemptsLiveData = attemptsData;
        this.attemptsAlias = attemptsData;

        // The saved state hands out one live property per key: built from the stored value, with
        // false written into the store when the key is absent.
        MutableLiveData<Boolean> prop = savedState.getLiveData("custom pin mode", Boolean.FALSE);

        this.customPinModeLiveData = prop;
        this.customPinModeAlias = prop;
        this.customPinModeDisplay = Transformations.map(prop, new MultiCaseFunction1(12));
        this.customPinModeSource = prop;

        MutableLiveData<SettingsMode> pinStateLive = new MutableLiveData<>();
        this.pinStateLiveData = pinStateLive;
        // The mapped LiveData computes PinScreenFunction 0 only while it is observed.
        this.pinStateAction = Transformations.map((LiveData) pinStateLive, new PinScreenFunction(this, 0));

        MutableLiveData<PinUiEvent> eventLive = new MutableLiveData<>();
        this.eventLiveData = eventLive;
        this.eventDisplay = Transformations.map(eventLive, new MultiCaseFunction1(13));

        Integer minLen = (Integer) savedState.get("min pin length");
        // Defaults are a minimum length of 4 and zero failures when nothing was saved.
        this.minPinLength = minLen != null ? minLen : 4;

        Integer attempts = (Integer) savedState.get("number of unsuccessful attempts");
        this.unsuccessfulAttempts = attempts != null ? attempts : 0;

        this.currentPinHolder = new PinBuffer(1);
        this.firstPinHolder = new PinBuffer(1);
        this.stateObserver = new ModeObserver(this, 0);

        Object storedSettings = savedState.get("pin settings");
        if (storedSettings != null) {
            this.settings = (SettingsBuilderResult) storedSettings;
        }

        PinScreenFunction cb1 = new PinScreenFunction(this, 1);
        // Mode changes feed the attempts and PIN-set mediators, and custom-mode changes feed the
        // attempts and validity mediators. A mediator relays its sources only while it has an
        // active observer.
        this.attemptsAlias.addSource(this.pinStateLiveData, new LiveDataObserver(cb1, 6));

        PinScreenFunction cb2 = new PinScreenFunction(this, 2);
        this.attemptsAlias.addSource(this.customPinModeSource, new LiveDataObserver(cb2, 6));

        PinScreenFunction cb3 = new PinScreenFunction(this, 3);
        this.pinValidAlias.addSource(this.customPinModeSource, new LiveDataObserver(cb3, 6));

        PinScreenFunction cb4 = new PinScreenFunction(this, 4);
        this.pinSetAlias.addSource(this.pinStateLiveData, new LiveDataObserver(cb4, 6));

        // This observer is tied to no lifecycle, which is why onCleared must remove stateObserver.
        this.pinStateLiveData.observeForever(this.stateObserver);
    }

    /**
     * Handles a wrong PIN. With no attempt limit, it sends a null count, clears the entry and
     * sends WrongPinEvent. With a limit, it raises and saves the count, then sends the count and a
     * refresh event. For example, with limit 3 the third failure makes the count equal 3, so
     * wipedOut is set and a toast and ExitEvent follow. The first and second failures clear the
     * entry and send WrongPinEvent instead. A count already above the limit sends only the count
     * events. busy is cleared on every path.
     */
    public final void handleFailedAttempt(boolean showDialog) {
        SecuritySettings state = getSettings().state;
        Integer wipeThreshold = state != null ? state.getMaxAttempts() : null;
        MutableLiveData<PinUiEvent> events = this.eventLiveData;
        if (wipeThreshold != null) {
            setUnsuccessfulAttempts(this.unsuccessfulAttempts + 1);
            int count = this.unsuccessfulAttempts;
            events.setValue(new AttemptCountEvent(Integer.valueOf(count)));
            events.setValue(AttemptCounterUpdatedEvent.INSTANCE);

            // wipeThreshold is unboxed here, so the comparison is by value.
            if (this.unsuccessfulAttempts == wipeThreshold) {
                this.wipedOut = true;
                int wipeMsg = R.string.cui_pin_wipeout_done;
                events.setValue(new ToastResEvent(wipeMsg));
                events.setValue(ExitEvent.INSTANCE);
            } else if (this.unsuccessfulAttempts < wipeThreshold) {
                clearPinEntry();
                events.setValue(new WrongPinEvent(showDialog));
            }
        } else {
            events.setValue(new AttemptCountEvent(null));
            clearPinEntry();
            events.setValue(new WrongPinEvent(showDialog));
        }
        this.busy = false;
    }

    /**
     * Empties currentPinHolder and announces it with PinEntryChanged; firstPinHolder is left as it
     * is.
     */
    public final void clearPinEntry() {
        PinBuffer buf = this.currentPinHolder;
        char[] empty = new char[0];
        buf.set(empty);
        PinEntryChanged clearEvent = PinEntryChanged.INSTANCE;
        this.eventLiveData.setValue(clearEvent);
    }

    /**
     * Throws UninitializedPropertyAccessException while unset; updateAttemptsLabel reaches this in
     * the three verifying modes.
     */
    public final PinScreenListener getPinScreenClient() {
        PinScreenListener client = this.pinScreenClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinScreenClient");
            throw null;
        }
        return client;
    }

    public final SettingsBuilderResult getSettings() {
        SettingsBuilderResult s = this.settings;
        if (s == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settings");
            throw null;
        }
        return s;
    }

    /**
     * The action runs in a DelayedCleanupCoroutine on viewModelScope, so it is cancelled when the
     * view model is cleared and the caller does not wait for it.
     */
    public final void launchAction(Function0<?> action) {
        DelayedCleanupCoroutine task = new DelayedCleanupCoroutine(action);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }

    /**
     * The saved state is written before the field, so the stored and in-memory counts agree after
     * every call.
     */
    public final void setUnsuccessfulAttempts(int value) {
        this.savedState.set("number of unsuccessful attempts", value);
        this.unsuccessfulAttempts = value;
    }

    /**
     * busy stays true until a branch or a launched action clears it. A null mode throws. The
     * branches go by ordinal, so reordering SettingsMode changes behaviour.
     */
    public final void onPinSubmitted() {
        this.busy = true;
        MutableLiveData<SettingsMode> liveData = this.pinStateLiveData;
        Object modeObj = liveData.getValue();
        if (modeObj == null) {
            throw new IllegalArgumentException("Required value was null");
        } else {
            SettingsMode mode = (SettingsMode) modeObj;
            // matchCheck is built up front but invoked only in ordinals 2 to 4.
            PinScreenAction matchCheck = new PinScreenAction(this, 4);
            PinBuffer first = this.firstPinHolder;
            Intrinsics.checkNotNullExpressionValue(first, "firstPINHolder");
            PinBuffer current = this.currentPinHolder;
            Intrinsics.checkNotNullExpressionValue(current, "currentPINHolder");

            switch (mode.ordinal()) {
                case 0:
                    // Ordinal 0 keeps the typed PIN as the first entry before action 5 runs.
                    first.set(current.get());
                    launchAction(new PinScreenAction(this, 5));
                    return;
                case 1:
                    // Ordinal 1 launches action 3 when the repeat matches; on a mismatch both
                    // buffers are emptied before action 2.
                    if (Arrays.equals(first.get(), current.get())) {
                        launchAction(new PinScreenAction(this, 3));
                        return;
                    }
                    first.set(new char[0]);
                    current.set(new char[0]);
                    launchAction(new PinScreenAction(this, 2));
                    return;
                case 2:
                    if ((Boolean) matchCheck.invoke()) {
                        // On a match, the count is reset and saved, the counter and confirmation
                        // events are sent, and the mode moves to SETTING_NEW, which notifies the
                        // mode observers. The entry is also cleared here, and busy is cleared
                        // because no action is launched.
                        this.setUnsuccessfulAttempts(0);
                        MutableLiveData<PinUiEvent> evt = this.eventLiveData;
                        AttemptCounterUpdatedEvent refreshEvt = AttemptCounterUpdatedEvent.INSTANCE;
                        evt.setValue(refreshEvt);
                        PinConfirmedEvent doneEvt = PinConfirmedEvent.INSTANCE;
                        evt.setValue(doneEvt);
                        liveData.setValue(SettingsMode.SETTING_NEW);
                        this.clearPinEntry();
                        PinEntryChanged clearEvt = PinEntryChanged.INSTANCE;
                        evt.setValue(clearEvt);
                        this.busy = false;
                    } else {
                        // Every failed match check in ordinals 2 to 4 launches action 0.
                        launchAction(new PinScreenAction(this, 0));
                    }
                    return;
                case 3:
                    if ((Boolean) matchCheck.invoke()) {
                        // Ordinal 3 passes false and this view model to ReactiveAction, while
                        // ordinal 4 launches action 1.
                        launchAction(new ReactiveAction(false, this));
                        return;
                    } else {
                        launchAction(new PinScreenAction(this, 0));
                        return;
                    }
                case 4:
                    if ((Boolean) matchCheck.invoke()) {
                        launchAction(new PinScreenAction(this, 1));
                        return;
                    } else {
                        launchAction(new PinScreenAction(this, 0));
                        return;
                    }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * True only in custom mode with an entry at least minPinLength long. With a minimum of 4,
     * three typed characters give false and four give true; outside custom mode the result is
     * always false.
     */
    public final void updatePinValidity() {
        MediatorLiveData<Boolean> liveData = this.pinValidLiveData;
        boolean customMode = Intrinsics.areEqual(this.customPinModeLiveData.getValue(), Boolean.TRUE);
        boolean sufficient = false;
        if (customMode && ((char[]) this.currentPinHolder.value).length >= this.minPinLength) {
            sufficient = true;
        }
        liveData.setValue(sufficient);
    }

    /**
     * Publishes an expected PIN length. It is 0 in custom mode or when the mode is null or
     * unmatched, and minPinLength in SETTING_NEW unless that exceeds 6, so 8 gives 0. In
     * REPEAT_PREVIOUS it is the length of firstPinHolder, and in the three verifying modes it is
     * the client's stored length.
     */
    public final void updateAttemptsLabel() {
        MediatorLiveData<Integer> liveData = this.attemptsLiveData;
        boolean customMode = Intrinsics.areEqual(this.customPinModeLiveData.getValue(), Boolean.TRUE);
        Integer value = 0;
        if (!customMode) {
            Object modeObj = this.pinStateLiveData.getValue();
            if (modeObj == SettingsMode.SETTING_NEW) {
                int len = this.minPinLength;
                value = len <= 6 ? len : 0;
            } else if (modeObj == SettingsMode.REPEAT_PREVIOUS) {
                value = ((char[]) this.firstPinHolder.value).length;
            } else if (modeObj == SettingsMode.VERIFICATION) {
                value = this.getPinScreenClient().getPinLength();
            } else if (modeObj == SettingsMode.REMOVING_PIN) {
                value = this.getPinScreenClient().getPinLength();
            } else if (modeObj == SettingsMode.VERIFY_OLD) {
                value = this.getPinScreenClient().getPinLength();
            }
        }
        liveData.setValue(value);
    }

    @Override
    public final void onCleared() {
        // Both buffers are left holding empty arrays and the forever observer is removed before
        // the superclass clears, so the mode LiveData no longer references this view model.
        this.clearPinEntry();
        this.firstPinHolder.set(new char[0]);
        this.pinStateLiveData.removeObserver(this.stateObserver);
        super.onCleared();
    }
}
