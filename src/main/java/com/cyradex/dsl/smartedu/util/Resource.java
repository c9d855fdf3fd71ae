package com.cyradex.dsl.smartedu.util;

/**
 * A value loaded for a screen with its status. An error may still carry the rows stored by an
 * earlier successful load, and its message says what went wrong.
 */
public final class Resource<T> {
    public final ResourceStatus status;
    public final T data;
    public final String message;

    public Resource(final ResourceStatus status, final T data, final String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> loading(final T data) {
        return new Resource<>(ResourceStatus.LOADING, data, null);
    }

    public static <T> Resource<T> success(final T data) {
        return new Resource<>(ResourceStatus.SUCCESS, data, null);
    }

    public static <T> Resource<T> failed(final T data, final String message) {
        return new Resource<>(ResourceStatus.ERROR, data, message);
    }
}
