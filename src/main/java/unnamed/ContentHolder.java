/*
 * Collects composable content items in order and replays each one, with the given scope, during
 * renderContent. Rendering happens inside a restart group, so the composer can skip it or re-run
 * it.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
public final class ContentHolder {
   public final ObserverList contents = new ObserverList();

   public static void addContent(ContentHolder holder, ContentBuilder builder, boolean flag, Function0 callback) {
      ContentWrapper wrapper = new ContentWrapper(builder, flag, callback);
      ComposeContent content = new ComposeContent(wrapper, 262103052, true);
      holder.contents.add(content);
   }

   public final void renderContent(ContentScope scope, Composer composer, int changed) {
      composer.startRestartGroup(1320309496);
      int dirty = (composer.changed(scope) ? 4 : 2) | changed | (composer.changed(this) ? 32 : 16);
      // Bit 2 means the scope is unchanged and bit 16 means the holder is unchanged. If both are
      // set, changed adds no extra bits and bit 1 is clear, dirty & 19 is 18 and the group is
      // skipped while the composer is skipping.
      if((dirty & 19) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ObserverList items = this.contents;
         int size = items.size();

         for(int index = 0; index < size; ++index) {
            ((Function3)items.get(index)).invoke(scope, composer, dirty & 14);
         }
      }

      ScopedStateHandle scopeHandle = composer.endRestartGroup();
      if(scopeHandle != null) {
         // The restart callback keeps this holder, the scope and the original changed flags so the
         // group can be rendered again.
         scopeHandle.callback = new RecomposeCallback(this, scope, changed, 6);
      }

   }
}
