/*
 * Integer gender codes: 1 for male, 2 for female.
 */
package com.dalvabex.comm

const val GENDER_MALE = 1
const val GENDER_FEMALE = 2
