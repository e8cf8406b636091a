/*
 * Adapts BitmapDecoder to the ResourceDecoder interface for one of two source kinds picked by
 * type: 0 treats the source as a ByteBuffer, any other value as a ParcelFileDescriptor. Both
 * decode paths wrap the source, the decoder's parsers and its buffer pool in an AccountAction and
 * then call decode with the default callbacks.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class DecoderAdapter implements ResourceDecoder {
    public final BitmapDecoder decoder;
    public final int type;

    public DecoderAdapter(BitmapDecoder bitmapDecoder, int i) {
        this.type = i;
        this.decoder = bitmapDecoder;
    }

    @Override // unnamed.ResourceDecoder
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        switch (this.type) {
            case 0:
                return this.decoder.decode(new AccountAction(5, (ByteBuffer) source, this.decoder.parsers, this.decoder.bufferPool, false), width, height, options, BitmapDecoder.defaultCallbacks);
            default:
                return this.decoder.decode(new AccountAction((ParcelFileDescriptor) source, this.decoder.parsers, this.decoder.bufferPool), width, height, options, BitmapDecoder.defaultCallbacks);
        }
    }

    @Override // unnamed.ResourceDecoder
    public final boolean handles(Object source, Options options) {
        // Type 0 accepts every source. Otherwise a descriptor is accepted only when the build
        // fingerprint is not the listed value and either the manufacturer matches neither listed
        // name or the stat size is at most 536870912 bytes; a listed manufacturer with a
        // 600000000-byte file gives false.
        switch (this.type) {
            case 0:
                return true;
            default:
                ParcelFileDescriptor source2 = (ParcelFileDescriptor) source;
                String manufacturer = Build.MANUFACTURER;
                // Large files are skipped on HUAWEI/HONOR devices and under Robolectric
                return (!"HUAWEI".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer)
                        || source2.getStatSize() <= 536870912L) && !"robolectric".equals(Build.FINGERPRINT);
        }
    }
}
