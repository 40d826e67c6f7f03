/*
 * Declares a protobuf-lite message whose instances, builders, field layout, default instance and
 * parser all come from dynamicMethod when the runtime calls it with a MethodToInvoke value.
 * DEFAULT_INSTANCE is set and registered in the static block, and the Builder and parser both
 * derive from it.
 */
package crypto.proto;

import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class AesGcmKeyFormat
    extends GeneratedMessageLite<AesGcmKeyFormat, AesGcmKeyFormat.Builder>
    implements MessageLiteOrBuilder {
  public AesGcmKeyFormat() {
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new AesGcmKeyFormat();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
          // The runtime reads these names in order alongside the info string to describe the
          // message's fields.
          Object[] objects = new Object[] {
              "params_",
              "keySize_",
              "version_",
          };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        DefaultInstanceBasedParser<AesGcmKeyFormat> parser = PARSER;
        if (parser == null) {
          synchronized (AesGcmKeyFormat.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always reporting 1 means the runtime treats every instance as initialised without
        // checking fields, which is why the SET case below has nothing to record.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
        default:
          throw new UnsupportedOperationException();
    }
  }

  
  public static final class Builder extends
      GeneratedMessageLite.Builder<AesGcmKeyFormat, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static volatile DefaultInstanceBasedParser<AesGcmKeyFormat> PARSER;

  public static final AesGcmKeyFormat DEFAULT_INSTANCE;
  static {
    AesGcmKeyFormat defaultInstance = new AesGcmKeyFormat();
    DEFAULT_INSTANCE = defaultInstance;
    // Registration lets the runtime find the default instance by class.
    registerDefaultInstance(
        AesGcmKeyFormat.class, DEFAULT_INSTANCE);
  }
}
