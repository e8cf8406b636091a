package unnamed;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.LinkedHashMap;

/**
 * Holds PIN entry state. The custom mode flag, minimum length, failed-attempt count and settings
 * are kept in savedState so they survive re-creation.
 */
public final class PinScreenViewModel extends K12 {
    public final Uw1 savedState;

    public final s01 pinSetLiveData;
    public final s01 pinSetAlias;

    public final s01 pinValidLiveData;
    public final s01 pinValidAlias;

    public final s01 attemptsLiveData;
    public final s01 attemptsAlias;

    public final L31 customPinModeLiveData;
    public final L31 customPinModeAlias;
    public final L31 customPinModeSource;
    public final s01 customPinModeDisplay;

    public final L31 pinStateLiveData;
    public final s01 pinStateAction;

    public final L31 eventLiveData;
    public final s01 eventDisplay;

    public final PinBuffer currentPinHolder;
    public final PinBuffer firstPinHolder;

    public WeakReference hostReference;
    public PinScreenClient pinScreenClient;

    public int minPinLength;
    public int unsuccessfulAttempts;
    public boolean busy;
    public boolean wipedOut;
    public boolean locked;

    public final ModeObserver stateObserver;

    public SettingsBuilderResult settings;

    public PinScreenViewModel(Uw1 savedState) {
        super();
        this.savedState = savedState;

        s01 pinSetData = new s01();
        pinSetData.l(Boolean.FALSE);
        this.pinSetLiveData = pinSetData;
        this.pinSetAlias = pinSetData;

        s01 pinValidData = new s01();
        pinValidData.l(Boolean.FALSE);
        this.pinValidLiveData = pinValidData;
        this.pinValidAlias = pinValidData;

        s01 attemptsData = new s01();
        attemptsData.l(0);
        this.attemptsLiveData = attemptsData;
        this.attemptsAlias = attemptsData;

        // Reuse the cached property so repeated lookups share one object. Otherwise build it from
        // the stored value, first writing false into the store when the key is absent.
        LinkedHashMap cache = savedState.c;
        Object cached = cache.get("custom pin mode");

        L31 prop = cached instanceof L31 ? (L31) cached : null;
        if (prop == null) {
            LinkedHashMap storeMap = savedState.a;
            if (storeMap.containsKey("custom pin mode")) {
                prop = new Tw1(savedState, storeMap.get("custom pin mode"));
            } else {
                storeMap.put("custom pin mode", Boolean.FALSE);
                prop = new Tw1(savedState, Boolean.FALSE);
            }
            cache.put("custom pin mode", prop);
        }

        this.customPinModeLiveData = prop;
        this.customPinModeAlias = prop;
        this.customPinModeDisplay = kq2.b(prop, new MultiCaseFunction1(12));
        this.customPinModeSource = prop;

        L31 pinStateLive = new L31();
        this.pinStateLiveData = pinStateLive;
        this.pinStateAction = kq2.b(pinStateLive, new PinScreenFunction(this, 0));

        L31 eventLive = new L31();
        this.eventLiveData = eventLive;
        this.eventDisplay = kq2.b(eventLive, new MultiCaseFunction1(13));

        Integer minLen = (Integer) savedState.b("min pin length");
        // Falls back to 4 when no minimum length was stored.
        this.minPinLength = minLen != null ? minLen : 4;

        Integer attempts = (Integer) savedState.b("number of unsuccessful attempts");
        this.unsuccessfulAttempts = attempts != null ? attempts : 0;

        this.currentPinHolder = new PinBuffer(1);
        this.firstPinHolder = new PinBuffer(1);
        this.stateObserver = new ModeObserver(this, 0);

        Object storedSettings = savedState.b("pin settings");
        if (storedSettings != null) {
            this.settings = (SettingsBuilderResult) storedSettings;
        }

        // These recompute the derived values whenever the PIN mode or the custom-mode flag
        // changes.
        PinScreenFunction cb1 = new PinScreenFunction(this, 1);
        this.attemptsAlias.m(this.pinStateLiveData, new LiveDataObserver(cb1, 6));

        PinScreenFunction cb2 = new PinScreenFunction(this, 2);
        this.attemptsAlias.m(this.customPinModeSource, new LiveDataObserver(cb2, 6));

        PinScreenFunction cb3 = new PinScreenFunction(this, 3);
        this.pinValidAlias.m(this.customPinModeSource, new LiveDataObserver(cb3, 6));

        PinScreenFunction cb4 = new PinScreenFunction(this, 4);
        this.pinSetAlias.m(this.pinStateLiveData, new LiveDataObserver(cb4, 6));

        // Observes without an owner, so it must be removed in onCleared.
        this.pinStateLiveData.f(this.stateObserver);
    }

    /**
     * With no maxAttempts the count is not raised: the event carries null and the entry is just
     * cleared. busy is always reset at the end.
     */
    public final void handleFailedAttempt(boolean showDialog) {
        Integer wipeThreshold = getSettings().config.maxAttempts;
        PV0 events = this.eventLiveData;
        if (wipeThreshold != null) {
            // Persisted before the events go out, so a re-created screen sees the same count.
            setUnsuccessfulAttempts(this.unsuccessfulAttempts + 1);
            int count = this.unsuccessfulAttempts;
            events.l(new AttemptCountEvent(Integer.valueOf(count)));
            events.l(StateRefreshEvent.INSTANCE);

            // With a threshold of 5, the fifth failure wipes out and leaves the entry uncleared. A
            // count already above the threshold hits neither branch, so only the count and refresh
            // events are sent.
            if (this.unsuccessfulAttempts == wipeThreshold) {
                this.wipedOut = true;
                int wipeMsg = Strings.cui_pin_wipeout_done;
                events.l(new MessageEvent(wipeMsg));
                events.l(WipeoutEvent.INSTANCE);
            } else if (this.unsuccessfulAttempts < wipeThreshold) {
                clearPinEntry();
                events.l(new WrongPinEvent(showDialog));
            }
        } else {
            events.l(new AttemptCountEvent(null));
            clearPinEntry();
            events.l(new WrongPinEvent(showDialog));
        }
        this.busy = false;
    }

    /**
     * Replaces the buffer with an empty array and then notifies observers.
     */
    public final void clearPinEntry() {
        PinBuffer buf = this.currentPinHolder;
        char[] empty = new char[0];
        buf.set(empty);
        PinEvent clearEvent = PinEvent.INSTANCE;
        this.eventLiveData.l(clearEvent);
    }

    /**
     * Never returns null; an unassigned client ends in an exception, so it must be set before the
     * first use.
     */
    public final PinScreenClient getPinScreenClient() {
        PinScreenClient client = this.pinScreenClient;
        if (client == null) {
            JJ0.l("pinScreenClient");
            throw null;
        }
        return client;
    }

    /**
     * Same rule as the client: settings must be restored or assigned before use.
     */
    public final SettingsBuilderResult getSettings() {
        SettingsBuilderResult s = this.settings;
        if (s == null) {
            JJ0.l("settings");
            throw null;
        }
        return s;
    }

    /**
     * Starts the action asynchronously and returns at once; the action itself must clear busy.
     */
    public final void launchAction(Oy0 action) {
        DelayedCleanupCoroutine task = new DelayedCleanupCoroutine(action, null);
        no2.c(N12.a(this), null, null, task, 3);
    }

    /**
     * Store first, then the field, so the saved state and memory agree.
     */
    public final void setUnsuccessfulAttempts(int value) {
        this.savedState.d(value, "number of unsuccessful attempts");
        this.unsuccessfulAttempts = value;
    }

    /**
     * busy stays true until a branch or a launched action clears it. A null mode throws. The
     * branches go by ordinal, so reordering PinMode changes behaviour.
     */
    public final void onPinSubmitted() {
        this.busy = true;
        PV0 liveData = this.pinStateLiveData;
        Object modeObj = liveData.d();
        if (modeObj == null) {
            throw new IllegalArgumentException("Required value was null");
        } else {
            PinMode mode = (PinMode) modeObj;
            PinScreenAction matchCheck = new PinScreenAction(this, 4);
            PinBuffer first = this.firstPinHolder;
            JJ0.h(first, "firstPINHolder");
            PinBuffer current = this.currentPinHolder;
            JJ0.h(current, "currentPINHolder");

            switch (mode.ordinal()) {
                case 0:
                    first.set(current.get());
                    launchAction(new PinScreenAction(this, 5));
                    return;
                case 1:
                    // Compares contents; two empty entries count as equal.
                    if (Arrays.equals(first.get(), current.get())) {
                        launchAction(new PinScreenAction(this, 3));
                        return;
                    }
                    // On a mismatch both entries are discarded, so entry starts over.
                    first.set(new char[0]);
                    current.set(new char[0]);
                    launchAction(new PinScreenAction(this, 2));
                    return;
                case 2:
                    if ((Boolean) matchCheck.a()) {
                        this.setUnsuccessfulAttempts(0);
                        PV0 evt = this.eventLiveData;
                        StateRefreshEvent refreshEvt = StateRefreshEvent.INSTANCE;
                        evt.l(refreshEvt);
                        PinVerifiedEvent doneEvt = PinVerifiedEvent.INSTANCE;
                        evt.l(doneEvt);
                        liveData.l(PinMode.SETTING_NEW);
                        this.clearPinEntry();
                        PinEvent clearEvt = PinEvent.INSTANCE;
                        evt.l(clearEvt);
                        // Cleared here because this path launches no action.
                        this.busy = false;
                    } else {
                        launchAction(new PinScreenAction(this, 0));
                    }
                    return;
                case 3:
                    if ((Boolean) matchCheck.a()) {
                        launchAction(new ReactiveAction(false, this));
                        return;
                    } else {
                        launchAction(new PinScreenAction(this, 0));
                        return;
                    }
                case 4:
                    if ((Boolean) matchCheck.a()) {
                        launchAction(new PinScreenAction(this, 1));
                        return;
                    } else {
                        launchAction(new PinScreenAction(this, 0));
                        return;
                    }
                default:
                    throw new e8(0);
            }
        }
    }

    /**
     * Valid only in custom mode with enough characters, e.g. minimum 4 and 3 typed gives false.
     */
    public final void updatePinValidity() {
        s01 liveData = this.pinValidLiveData;
        boolean customMode = JJ0.b(this.customPinModeLiveData.d(), Boolean.TRUE);
        boolean sufficient = false;
        if (customMode && ((char[]) this.currentPinHolder.value).length >= this.minPinLength) {
            sufficient = true;
        }
        liveData.l(sufficient);
    }

    /**
     * Custom mode always shows 0. When setting a new PIN the minimum is shown only if it is at
     * most 6; a minimum of 8 shows 0.
     */
    public final void updateAttemptsLabel() {
        s01 liveData = this.attemptsLiveData;
        boolean customMode = JJ0.b(this.customPinModeLiveData.d(), Boolean.TRUE);
        Integer value = 0;
        if (!customMode) {
            Object modeObj = this.pinStateLiveData.d();
            if (modeObj == PinMode.SETTING_NEW) {
                int len = this.minPinLength;
                value = len <= 6 ? len : 0;
            } else if (modeObj == PinMode.REPEAT_PREVIOUS) {
                value = ((char[]) this.firstPinHolder.value).length;
            } else if (modeObj == PinMode.VERIFICATION) {
                value = this.getPinScreenClient().getPinLength();
            } else if (modeObj == PinMode.REMOVING_PIN) {
                value = this.getPinScreenClient().getPinLength();
            } else if (modeObj == PinMode.VERIFY_OLD) {
                value = this.getPinScreenClient().getPinLength();
            }
        }
        liveData.l(value);
    }

    @Override
    public final void onCleared() {
        // Wipe both buffers and detach the ownerless observer before the base cleanup.
        this.clearPinEntry();
        this.firstPinHolder.set(new char[0]);
        this.pinStateLiveData.j(this.stateObserver);
        super.onCleared();
    }
}
