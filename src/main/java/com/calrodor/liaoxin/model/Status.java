/*
 * Loading states that a Resource carries: success, error, or still loading.
 */
package com.calrodor.liaoxin.model;

public enum Status {
    SUCCESS, ERROR, LOADING
}
