package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedMessage {

    public final String tag;
    public final String message;

    public TaggedMessage(String tag, String message) {
        // Only tag is checked; message may be null.
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.message = message;
    }
}
