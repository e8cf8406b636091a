/*
 * Decides whether a bitmap may use a hardware config. It refuses when hardware is not allowed,
 * when software is required, or when either dimension is negative. Otherwise it asks a cached
 * check of whether the process's open file descriptor count stays below maxFds. A lazily created
 * singleton holds the call counter and the cached answer. The Log calls only ask whether logging
 * is enabled and write nothing.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Checks safety criteria for hardware bitmap config.
 */
public final class HardwareConfigGuard {
  /**
   * volatile is needed so the double-checked locking in getInstance never hands out a partly built
   * object.
   */
  public static volatile HardwareConfigGuard instance;

  public static final File fdDirectory = new File("/proc/self/fd");

  /**
   * Counts calls since the last recount and returns to 0 each time it reaches 50.
   */
  public int checkCounter;

  /**
   * Starts true, so the first 49 checks pass without counting descriptors.
   */
  public boolean fdAvailable = true;

  public final int maxFds;

  public HardwareConfigGuard() {
    new AtomicBoolean(false);
    maxFds = 20_000;
  }

  public static HardwareConfigGuard getInstance() {
    if (instance == null) {
        synchronized(HardwareConfigGuard.class) {
            if (instance == null) {
                instance = new HardwareConfigGuard();
            }
        }
    }
    return instance;
  }

  public final boolean canAllocateFd(int bitmapWidth, int bitmapHeight, boolean hardwareAllowed, boolean softwareRequired) {
    boolean allowed;
    if (!hardwareAllowed) {
        Log.isLoggable("HardwareConfig", 2);
        allowed = false;
    } else if (softwareRequired) {
        Log.isLoggable("HardwareConfig", 2);
        allowed = false;
    } else if (bitmapWidth < 0 || bitmapHeight < 0) {
        Log.isLoggable("HardwareConfig", 2);
        allowed = false;
    } else {
        boolean belowLimit = isFdSizeBelowHardwareLimit();
        if (!belowLimit) {
            Log.isLoggable("HardwareConfig", 2);
        }
        allowed = belowLimit;
    }
    return allowed;
  }

  // Re-counts the open file descriptors only on every 50th call
  private boolean isFdSizeBelowHardwareLimit() {
    synchronized (this) {
        int count = this.checkCounter + 1;
        this.checkCounter = count;
        if (count >= 50) {
            this.checkCounter = 0;
            // Each entry under /proc/self/fd is one open descriptor. For example, 20,000 entries
            // gives false, because 20,000 < 20,000 fails.
            int fdCount = fdDirectory.list().length;
            this.fdAvailable = (long) fdCount < this.maxFds;
            if (!this.fdAvailable) {
                Log.isLoggable("Downsampler", 5);
            }
        }
        return this.fdAvailable;
    }
  }
}
