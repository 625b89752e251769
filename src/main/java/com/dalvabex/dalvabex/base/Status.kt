package com.dalvabex.dalvabex.base

/**
 * The three states a Resource reports: success, error or loading.
 */
enum class Status {
    SUCCESS, ERROR, LOADING
}
