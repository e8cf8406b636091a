/*
 * Handles CmacKeyFormat and CmacKey values: openEntry parses a format from bytes, validateEntry
 * checks its params and size, and decode creates a new CmacKey from a format.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class mg extends ValueHolder2 {

    public mg(Object obj) {
        super(obj);
    }

    @Override
    public final Object decode(ProtoMessage messageLite) {
        CmacKeyFormat aesCmacKey = (CmacKeyFormat) messageLite;
        KeyMessageBuilder mAesCmacParams = CmacKey.s();
        mAesCmacParams.c();
        CmacKey.m((CmacKey) mAesCmacParams.Y);
        // The key bytes come from RandomBytes.a for the format's m() and are wrapped whole, from
        // offset 0 to their length, by ByteSequence.f.
        byte[] mEncoded = RandomBytes.a(aesCmacKey.m());
        ByteStringLiteral mSecretKey = ByteSequence.f(0, mEncoded, mEncoded.length);
        mAesCmacParams.c();
        CmacKey.n((CmacKey) mAesCmacParams.Y, mSecretKey);
        CmacParams mParams = aesCmacKey.n();
        mAesCmacParams.c();
        CmacKey.o((CmacKey) mAesCmacParams.Y, mParams);
        return (CmacKey) mAesCmacParams.a();
    }

    @Override
    public final ProtoMessage openEntry(ByteSequence mByteString) throws ExceptionBase {
        return CmacKeyFormat.o(mByteString, RegistryProvider.a());
    }

    @Override
    public final void validateEntry(ProtoMessage messageLite) throws GeneralSecurityException {
        CmacKeyFormat aesCmacKey = (CmacKeyFormat) messageLite;
        CmacParamsValidator.o(aesCmacKey.n());
        // A format passes only when its m() is exactly 32, and the params check runs first.
        if (aesCmacKey.m() != 32) {
            throw new GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes");
        }
    }
}
