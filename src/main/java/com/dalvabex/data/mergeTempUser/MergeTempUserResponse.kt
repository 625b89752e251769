/*
 * Empty body type that serves as BaseResponse's payload for the merge call.
 */
package com.dalvabex.data.mergeTempUser

class MergeTempUserResponse
