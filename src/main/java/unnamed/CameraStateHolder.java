/*
 * Holds the state of one session. Most fields are snapshot-backed mutable states, created with one
 * shared policy: flash, zoom, mode, the pending, progress, cancel and ready flags, start and end
 * ranges, and layout info. Alongside them sit a text buffer, listeners and a session node. Getters
 * unwrap these states with casts, and the range setters wrap a packed long in a TextRange before
 * storing it. getActiveSession returns the session node only while that node is attached.
 */
package unnamed;

public final class CameraStateHolder {
   public final ScopedStateHandle dispatcher;
   public TextLayoutHolder config;
   public AttachableNode sessionHolder;
   public final AccountAction accountAction;
   public final TaggedHolder taggedHolder;
   public final StoryState storyState;
   public final UpdateListener listener;
   public final ParcelableMutableState inProgress;
   public final ParcelableMutableState flashOn;
   public final StateCallback tapListener;
   public final StateCallback focusListener;
   public final ParcelableMutableState pending;
   public final ParcelableMutableState zoom;
   public final ParcelableMutableState startRange;
   public final ParcelableMutableState ready;
   public final ParcelableMutableState cameraInfo;
   public final ParcelableMutableState cancelled;
   public final ParcelableMutableState enabled;
   public final ParcelableMutableState endRange;
   public final ParcelableMutableState mode;
   public EditScope scope;
   public UnaryFunction callback;
   public long timestamp;
   public InputSessionHandle cameraState;
   public boolean initialized;

   // Only an attached node is handed out.
   public final AttachableNode getActiveSession() {
      // Reading the field once into a local means the null check and the isAttached call test the
      // same node.
      AttachableNode node = this.sessionHolder;
      if (node != null && node.isAttached()) {
         return node;
      } else {
         return null;
      }
   }

   public final void setStartRange(long range) {
      // The range arrives as a packed long, and wrapping it in TextRange lets the state hold a
      // typed value.
      TextRange value = new TextRange(range);
      this.startRange.setValue(value);
   }

   public final LayoutResultRef getCameraInfo() {
      // Returns null until cameraInfo is set, since the constructor starts it as null.
      return (LayoutResultRef)this.cameraInfo.getValue();
   }

   public final boolean isFlashOn() {
      // Unboxes the stored Boolean, which starts as false.
      return (Boolean)this.flashOn.getValue();
   }

   public final void setEndRange(long range) {
      TextRange value = new TextRange(range);
      this.endRange.setValue(value);
   }

   public final HandleMode getMode() {
      return (HandleMode)this.mode.getValue();
   }

   public CameraStateHolder(TextLayoutHolder config, ScopedStateHandle dispatcher, UpdateListener listener) {
      this.config = config;
      this.dispatcher = dispatcher;
      this.listener = listener;
      // The holder's primary text value and secondary edit buffer share the default scope and an
      // empty selection.
      TaggedHolder holder = new TaggedHolder(16, false);
      EditScope editScope = EditScopes.DEFAULT;
      long zeroRange = TextRange.Zero;
      TextValue textValue = new TextValue(editScope, zeroRange, null);
      holder.primary = textValue;
      holder.secondary = new EditBuffer(editScope, textValue.selection);
      this.taggedHolder = holder;
      Boolean off = false;
      // Every mutable state created below uses this same policy object.
      EmptyStateRecord policy = EmptyStateRecord.POLICY;
      this.flashOn = StateFactory.mutableStateOf(off, policy);
      this.zoom = StateFactory.mutableStateOf(new HeightValue(0), policy);
      this.cameraInfo = StateFactory.mutableStateOf(null, policy);
      this.mode = StateFactory.mutableStateOf(HandleMode.None, policy);
      this.pending = StateFactory.mutableStateOf(off, policy);
      this.inProgress = StateFactory.mutableStateOf(off, policy);
      this.cancelled = StateFactory.mutableStateOf(off, policy);
      this.ready = StateFactory.mutableStateOf(off, policy);
      // initialized and the enabled state start true; every other boolean state starts false.
      this.initialized = true;
      this.enabled = StateFactory.mutableStateOf(Boolean.TRUE, policy);
      this.accountAction = new AccountAction(this.listener);
      this.callback = NoOpFunctions.IGNORE;
      // Both callbacks receive this holder and are told apart by the tags 5 and 4.
      this.tapListener = new StateCallback(this, 5);
      this.focusListener = new StateCallback(this, 4);
      this.storyState = StoryStates.create();
      this.timestamp = ColorWrapper.UNSPECIFIED;
      this.startRange = StateFactory.mutableStateOf(new TextRange(zeroRange), policy);
      this.endRange = StateFactory.mutableStateOf(new TextRange(zeroRange), policy);
   }
}
