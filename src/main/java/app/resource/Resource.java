package app.resource;

/**
 * One value handed from a view model to a screen, to be acted on once.
 */
public final class Resource<T> {
    public final T content;

    public boolean hasBeenHandled;

    public Resource(T content) {
        this.content = content;
    }

    /**
     * Returns the content the first time, and null once it has been handled.
     */
    public final T getContentIfNotHandled() {
        if (this.hasBeenHandled) {
            return null;
        }
        this.hasBeenHandled = true;
        return this.content;
    }

    /**
     * The same take-once read as getContentIfNotHandled().
     */
    public final T getContent() {
        return getContentIfNotHandled();
    }

    /**
     * Returns the content whether or not it has been handled.
     */
    public final T getData() {
        return this.content;
    }
}
