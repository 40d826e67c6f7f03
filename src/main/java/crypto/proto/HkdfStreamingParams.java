/*
 * A protobuf-lite message type that answers runtime requests through dynamicMethod: fresh
 * instances, a Builder, the field layout, the shared default instance and a lazily created parser.
 * DEFAULT_INSTANCE is built and registered once in the static block and seeds both the Builder and
 * the parser.
 */
package crypto.proto;

import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class HkdfStreamingParams
    extends GeneratedMessageLite<HkdfStreamingParams, HkdfStreamingParams.Builder>
    implements MessageLiteOrBuilder {
  public HkdfStreamingParams() {
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new HkdfStreamingParams();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
          Object[] objects = new Object[] {
              "ciphertextSegmentSize_",
              "derivedKeySize_",
              "hkdfHashType_",
          };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        DefaultInstanceBasedParser<HkdfStreamingParams> parser = PARSER;
        // Only the first caller, or callers racing it, enter the synchronized block, and the
        // second null check stops a racer from replacing the parser already stored.
        if (parser == null) {
          synchronized (HkdfStreamingParams.class) {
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
          // Unlisted MethodToInvoke values throw.
          throw new UnsupportedOperationException();
    }
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<HkdfStreamingParams, Builder> implements
      MessageLiteOrBuilder {
    /**
     * Seeded from DEFAULT_INSTANCE, so the static block must have finished, which the JVM
     * guarantees once the outer field is read.
     */
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static volatile DefaultInstanceBasedParser<HkdfStreamingParams> PARSER;

  public static final HkdfStreamingParams DEFAULT_INSTANCE;
  static {
    HkdfStreamingParams defaultInstance = new HkdfStreamingParams();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(
        HkdfStreamingParams.class, DEFAULT_INSTANCE);
  }
}
