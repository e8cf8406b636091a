package unnamed;

public final class TaggedMessage {

    public final String tag;
    public final String message;

    public TaggedMessage(String tag, String message) {
        // Only tag is checked; message may be null.
        NullChecks.checkParameter(tag, "tag");
        this.tag = tag;
        this.message = message;
    }
}
