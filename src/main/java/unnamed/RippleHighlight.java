/*
 * Draw node that paints an interaction highlight over its content. A pressed state draws a
 * 0.3-alpha overlay, and focus or hover draws a 0.1-alpha overlay, with pressed taking priority.
 * On attach it launches HighlightInteractionJob in the node's coroutine scope.
 */
package unnamed;

public final class RippleHighlight extends EventSourceBase implements DrawNode {
   public boolean pressed;
   public boolean focused;
   public boolean hovered;
   public final ResourceDispatcher interactionSource;

   public RippleHighlight(ResourceDispatcher interactionSource) {
      this.interactionSource = interactionSource;
   }

   @Override
   public final void draw(DrawReceiver receiver) {
      // The content is drawn first so that the overlay sits on top of it.
      receiver.drawContent();
      boolean pressed = this.pressed;
      CanvasDrawer drawer = receiver.drawer;
      if (pressed) {
         CanvasDrawer.fillRect(0.0F, 122, ColorWrapper.withAlpha(0.3F, ColorWrapper.BASE), drawer.size(), receiver);
      } else if (this.focused || this.hovered) {
         CanvasDrawer.fillRect(0.0F, 122, ColorWrapper.withAlpha(0.1F, ColorWrapper.BASE), drawer.size(), receiver);
      }

   }

   @Override
   public final void onAttach() {
      CoroutineLauncher.launch(this.coroutineScope(), null, null, new HighlightInteractionJob(this, null), 3);
   }
}
