/*
 * A protobuf-lite message grouping a version_ number, an HkdfParams params_ sub-message and a
 * keyValue_ byte string. The runtime reaches its instances, builders, layout, default instance and
 * parser through dynamicMethod. The default instance is built and registered in the static block.
 */
package crypto.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class HmacPrfKey
    extends GeneratedMessageLite<HmacPrfKey, HmacPrfKey.Builder>
    implements MessageLiteOrBuilder {
  public HmacPrfKey() {
    // Unset key bytes therefore read as a zero-length ByteString.
    keyValue_ = ByteString.EMPTY;
  }
  public int version_;
  /**
   * params_ stays null until it is set, because unlike keyValue_ it has no non-null starting
   * value, so readers of this field must handle null.
   */
  public HkdfParams params_;
  public ByteString keyValue_;

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new HmacPrfKey();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
          // The three names follow the field declaration order above and are matched by position
          // with the info string.
          Object[] objects = new Object[] {
              "version_",
              "params_",
              "keyValue_",
          };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        DefaultInstanceBasedParser<HmacPrfKey> parser = PARSER;
        if (parser == null) {
          synchronized (HmacPrfKey.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
      GeneratedMessageLite.Builder<HmacPrfKey, Builder> implements
      MessageLiteOrBuilder {
    /**
     * Each Builder starts from the registered default, where version_ is 0, params_ is null and
     * keyValue_ is empty.
     */
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static volatile DefaultInstanceBasedParser<HmacPrfKey> PARSER;

  public static final HmacPrfKey DEFAULT_INSTANCE;
  static {
    HmacPrfKey defaultInstance = new HmacPrfKey();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(
        HmacPrfKey.class, DEFAULT_INSTANCE);
  }
}
