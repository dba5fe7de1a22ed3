package app.core;

import java.io.IOException;

public final class UnexpectedIOException extends IOException {

    /**
     * Creates an {@code UnexpectedIOException} for the given {@code Throwable} with the exception class's name, and the
     * exception's message, when present, in the detail message.
     */
    public UnexpectedIOException(Throwable throwable) {
        // Gives "Unexpected IllegalStateException: closed", or "Unexpected IllegalStateException"
        // when there is no message.
        super("Unexpected " + throwable.getClass().getSimpleName() + (throwable.getMessage() != null ? ": " + throwable.getMessage() : ""), throwable);
    }
}
