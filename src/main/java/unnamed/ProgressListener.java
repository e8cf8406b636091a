/*
 * Receives integer progress updates through onProgress and a completion signal through onComplete.
 */
package unnamed;

public interface ProgressListener {
   void onProgress(int progress);

   void onComplete();
}
