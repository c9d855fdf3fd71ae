package com.cyradex.dsl.smartedu.util;

/**
 * The statuses a Resource carries; Resource's factories build only the first three.
 */
public enum ResourceStatus {
    ERROR,
    SUCCESS,
    LOADING,
    NOT_AUTHENTICATED
}
