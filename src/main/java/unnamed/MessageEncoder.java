/*
 * Exposes one shared b91 instance. On class load it nests AW1.g and AW1.l calls around Jb2.class,
 * a yb2 and the numbers 2 and 3, and passes the result to AW1.o.
 */
package unnamed;

public final class MessageEncoder implements b91 {
  public static final MessageEncoder INSTANCE = new MessageEncoder();

  static {
    Class<Jb2> messageClass = Jb2.class;
    Class<Jb2> messageClass1 = Jb2.class;
    AW1.o(
        AW1.g(
            Jb2.class,
            AW1.l(AW1.g(messageClass1, AW1.l(AW1.g(messageClass, new yb2(1)), 2)), 3)));
  }

  @Override
  public final void a(Object value, Object obj) {
    if (value == null) {
      c91 encoderContext = (c91) obj;
      throw null;
    }
    throw new ClassCastException();
  }
}
