/*
 * Keeps encoders keyed by class and turns an Mx2 message into a byte array. Registering through
 * a(...) stores the encoder and drops any lazy entry for that class. encode wraps an in-memory
 * stream, both maps and the config in an Mb2 writer, then hands the message and that writer to the
 * encoder registered for Mx2.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class EncoderRegistry implements so0 {
  public static final f82 DEFAULT_CONFIG = new f82(3);
  public final HashMap encoders;
  public final HashMap lazyEncoders;
  public final f82 config;

  public EncoderRegistry(
      HashMap encoders, HashMap lazyEncoders, f82 config) {
    this.encoders = encoders;
    this.lazyEncoders = lazyEncoders;
    this.config = config;
  }

  public EncoderRegistry() {
    this.encoders = new HashMap();
    this.lazyEncoders = new HashMap();
    this.config = DEFAULT_CONFIG;
  }

  @Override
  public so0 a(Class clazz, b91 encoder) {
    this.encoders.put(clazz, encoder);
    // After registration the class is no longer in the lazy map, so it can be found only among the
    // eager encoders.
    this.lazyEncoders.remove(clazz);
    return this;
  }

  public byte[] encode(Mx2 message) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      Mb2 outVisitor = new Mb2(out, this.encoders, this.lazyEncoders, this.config);
      po0 objectEncoder = (b91) this.encoders.get(Mx2.class);
      if (objectEncoder != null) {
        objectEncoder.a(message, outVisitor);
      } else {
        throw new wo0("No encoder for ".concat(String.valueOf(Mx2.class)));
      }
    } catch (IOException e) {
    }

    return out.toByteArray();
  }
}
