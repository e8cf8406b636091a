/*
 * Runnable that acts on a SearchView by kind: kind 0 calls the view's t(), and any other kind
 * calls update(null) on the view's O0 listener.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewRunnable implements Runnable {
   public final SearchView view;
   public final int kind;

   public SearchViewRunnable(SearchView view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            this.view.t();
            return;
         default:
            Listener listener = this.view.O0;
            // The listener is updated only when it is a Loader; other listener types, and a null
            // O0, are skipped.
            if (listener instanceof Loader) {
               listener.update(null);
            }
            return;
      }
   }
}
