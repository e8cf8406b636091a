/*
 * A two-argument composable lambda that captures swipe state, anchors, thresholds, scroll
 * handling, motion, layout, an enabled flag and content. Each call to invoke renders
 * SwipeableContainer.SwipeableContent with those values.
 */
package unnamed;

public final class CameraPipelineStep extends Lambda implements Function2 {
   public final SwipeStateHolder state;
   public final NestedScrollConsumer scrollConsumer;
   public final boolean enabled;
   public final LayoutSpec layout;
   public final ThresholdConfig thresholds;
   public final AnchorMap anchors;
   public final MotionSpec motion;
   public final UnaryFunction content;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The flags passed on come from updateChangedFlags(1), not from changedArg.
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      SwipeableContainer.SwipeableContent(this.state, this.anchors, this.thresholds, this.scrollConsumer, this.motion, this.layout, this.enabled, this.content, composer, changed);
      return Unit.INSTANCE;
   }

   /**
    * super(2) sets the lambda arity to two, matching invoke's composer and changed arguments. The
    * flags parameter is not kept.
    */
   public CameraPipelineStep(SwipeStateHolder state, AnchorMap anchors, ThresholdConfig thresholds, NestedScrollConsumer scrollConsumer, MotionSpec motion, LayoutSpec layout, boolean enabled, UnaryFunction content, int flags) {
      super(2);
      this.state = state;
      this.anchors = anchors;
      this.thresholds = thresholds;
      this.scrollConsumer = scrollConsumer;
      this.motion = motion;
      this.layout = layout;
      this.enabled = enabled;
      this.content = content;
   }
}
