package com.dalvabex.data.models

/**
 * One picture of a check (source, mask or colour image), shown by its URL.
 */
data class Image(val url: String)
