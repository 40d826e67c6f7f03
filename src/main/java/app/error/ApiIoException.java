/*
 * IOException subtype carrying only a message, catchable apart from other IOExceptions.
 */
package app.error;

import java.io.IOException;

public final class ApiIoException extends IOException {
    public ApiIoException(String message) {
        super(message);
    }
}
