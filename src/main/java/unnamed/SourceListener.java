package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * Implementations provide a name and accept a SupportSQLiteProgram through register.
 */
public interface SourceListener {
    String getName();

    void register(SupportSQLiteProgram v);
}
