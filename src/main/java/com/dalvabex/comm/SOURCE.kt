/*
 * String constants for a source identifier and a model type value.
 */
package com.dalvabex.comm

const val SOURCE = "dalvabex_mobile_android"
const val MODEL_TYPE = "seg"
