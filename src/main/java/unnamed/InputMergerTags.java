/*
 * Loading the class builds the prefixed "InputMerger" logger tag; DEFAULT is 0.
 */
package unnamed;

import androidx.work.Logger;

public abstract class InputMergerTags {

    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        Logger.tagWithPrefix("InputMerger");
    }
}
