package unnamed;

/**
 * Body that has only a media type and a size; its content can never be read.
 */
public final class ConvertedResponseBody extends HttpResponseBody {

    public final BodyMediaType mediaType;
    public final long sizeBytes;

    public ConvertedResponseBody(BodyMediaType mediaType, long sizeBytes) {
        this.mediaType = mediaType;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    @Override
    public final BodyMediaType getCursorInfo() {
        return this.mediaType;
    }

    @Override
    public final BodySource getSource() {
        // Always throws; callers may query size and media type only.
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
