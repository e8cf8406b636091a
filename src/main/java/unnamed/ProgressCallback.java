/*
 * Callback that receives integer progress updates and a completion notice.
 */
package unnamed;

public interface ProgressCallback {
	void onComplete();

	void onProgress(int progress);
}
