/*
 * Immutable result of a data-source call, carrying a success flag, an error type, optional data, a
 * response code and a message. Callers build it through the static success and error factories,
 * which delegate to Companion: factory success results carry ResponseErrorType.NONE and factory
 * error results carry null data. Overloads without a message pass an empty string, and
 * errorWithType also uses -1 as the code. equals and hashCode use all five fields.
 */
package app.result;

import co.th.sbito.application.manager.api.ResponseErrorType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DataSourceResult<T> {

    public static final Companion companion = new Companion(null);
    /**
     * Null on every error built through the factories.
     */
    public final T data;
    public final String responseMessage;
    /**
     * -1 when an error is created without a known code.
     */
    public final int responseCode;
    public final boolean isSuccess;
    public final ResponseErrorType error;

    public DataSourceResult(boolean isSuccess, ResponseErrorType error, T data, int responseCode, String responseMessage) {
        this.isSuccess = isSuccess;
        this.error = error;
        this.data = data;
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    // Default-argument constructor: mask bit 2 defaults the error, bit 16 the message.
    public DataSourceResult(boolean isSuccess, ResponseErrorType error, Object data, int responseCode, String responseMessage, int mask, DefaultConstructorMarker marker) {
        // Example: mask 18 (2 plus 16) replaces the error with NONE and the message with an empty
        // string, keeping data and code as passed; mask 0 keeps all arguments.
        this(isSuccess, (mask & 2) != 0 ? ResponseErrorType.NONE : error, (T) data, responseCode, (mask & 16) != 0 ? "" : responseMessage);
    }

    // Kotlin callers reach the factories on the class itself: DataSourceResult.success(...).
    public static <T> DataSourceResult<T> success(int responseCode, T data, String responseMessage) {
        return Companion.success(responseCode, data, responseMessage);
    }

    public static <T> DataSourceResult<T> success(int responseCode, T data) {
        return Companion.success(responseCode, data, "");
    }

    public static <T> DataSourceResult<T> error(ResponseErrorType type, int responseCode, String responseMessage) {
        return Companion.error(type, responseCode, responseMessage);
    }

    public static <T> DataSourceResult<T> error(ResponseErrorType type, int responseCode) {
        return Companion.error(type, responseCode, "");
    }

    public static <T> DataSourceResult<T> errorWithType(ResponseErrorType type) {
        // Uses -1 for the response code when none is given.
        return Companion.error(type, -1, "");
    }

    public String toString() {
        return "DataSourceResult(isSuccess=" + this.isSuccess + ", error=" + this.error + ", data=" + this.data + ", responseCode=" + this.responseCode + ", responseMessage=" + this.responseMessage + ')';
    }

    public int hashCode() {
        int successHash = this.isSuccess ? 1 : 0;
        // Folds isSuccess, error, data, code and message with multiplier 31, counting null data as
        // 0; error and responseMessage must be non-null here or this throws.
        return (((this.data == null ? 0 : this.data.hashCode()) + (successHash * 31 + this.error.hashCode()) * 31) * 31 + this.responseCode) * 31 + this.responseMessage.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DataSourceResult)) {
            return false;
        } else {
            DataSourceResult<?> result = (DataSourceResult<?>) other;
            if (this.isSuccess != result.isSuccess) {
                return false;
            } else if (this.error != result.error) {
                return false;
            } else if (!Intrinsics.areEqual(this.data, result.data)) {
                return false;
            } else if (this.responseCode != result.responseCode) {
                return false;
            } else {
                return Intrinsics.areEqual(this.responseMessage, result.responseMessage);
            }
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Builds a failed result with null data.
         */
        public static <T> DataSourceResult<T> error(ResponseErrorType message, int responseCode, String responseMessage) {
            return new DataSourceResult<>(false, message, null, responseCode, responseMessage);
        }

        /**
         * The companion argument is unused; the result has code -1 and an empty message, the same
         * as errorWithType.
         */
        public static DataSourceResult error$default(Companion companion, ResponseErrorType type) {
            return error(type, -1, "");
        }

        public static <T> DataSourceResult<T> success(int responseCode, T data, String responseMessage) {
            // Success always uses ResponseErrorType.NONE, whatever the caller passes elsewhere.
            return new DataSourceResult<>(true, ResponseErrorType.NONE, data, responseCode, responseMessage);
        }
    }
}
