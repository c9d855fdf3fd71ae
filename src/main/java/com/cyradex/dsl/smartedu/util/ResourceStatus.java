package com.cyradex.dsl.smartedu.util;

/**
 * The observers switch on the ordinal, so the order stays: 0 error, 1 success, 2 loading, 3 not
 * authenticated.
 */
public enum ResourceStatus {
    ERROR,
    SUCCESS,
    LOADING,
    NOT_AUTHENTICATED
}
