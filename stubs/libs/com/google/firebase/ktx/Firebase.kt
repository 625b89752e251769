// Stand-in for the firebase-common-ktx accessor object com.google.firebase.ktx.Firebase (the ktx
// artifacts are not served): a receiver for the analytics accessor beside it.
package com.google.firebase.ktx

object Firebase
