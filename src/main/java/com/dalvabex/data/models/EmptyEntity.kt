/*
 * Declares a class with no members, so instances carry no data and compare equal only by identity.
 */
package com.dalvabex.data.models

class EmptyEntity
