/*
 * Reads the module names stored for uninstall from a private SharedPreferences file. It returns an
 * empty set when the key is absent, when the stored value is null, or when the read throws. The
 * class-wide lock serializes reads across all instances.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public final class SplitInstallPreferences {
  public final Context context;

  public SplitInstallPreferences(Context context) {
    this.context = context;
  }

  public Set getModulesToUninstall() {
    Set<String> modulesToUninstallList;
    synchronized (SplitInstallPreferences.class) {
      try {
        modulesToUninstallList = context.getSharedPreferences(
            "playcore_split_install_internal", Context.MODE_PRIVATE
        ).getStringSet("modules_to_uninstall_if_emulated", new HashSet());
        if (modulesToUninstallList == null) modulesToUninstallList = new HashSet();
      } catch (Exception exception) {
        modulesToUninstallList = new HashSet();
      }
    }
    return modulesToUninstallList;
  }
}
