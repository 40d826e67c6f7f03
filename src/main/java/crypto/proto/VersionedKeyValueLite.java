package crypto.proto;

import c9.d1_2;
import c9.i_2;
import c9.s0_2;
import c9.y_2;

public final class VersionedKeyValueLite
    extends y_2<VersionedKeyValueLite, VersionedKeyValueLite.Builder>
    implements s0_2 {
  public VersionedKeyValueLite() {
    keyValue_ = i_2.e;
  }
  public int version_;
  public i_2 keyValue_;

  @Override
  public final Object n(
      f method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new VersionedKeyValueLite();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
          Object[] objects = new Object[] {
              "version_",
              "keyValue_",
          };
          String info = "";
          return new d1_2(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        y_2.b<VersionedKeyValueLite> parser = PARSER;
        if (parser == null) {
          synchronized (VersionedKeyValueLite.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new y_2.b<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
        default:
          throw new UnsupportedOperationException();
    }
  }

  
  public static final class Builder extends
      y_2.a_2<VersionedKeyValueLite, Builder> implements
      s0_2 {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static volatile y_2.b<VersionedKeyValueLite> PARSER;

  public static final VersionedKeyValueLite DEFAULT_INSTANCE;
  static {
    VersionedKeyValueLite defaultInstance = new VersionedKeyValueLite();
    DEFAULT_INSTANCE = defaultInstance;
    t(
        VersionedKeyValueLite.class, DEFAULT_INSTANCE);
  }
}
