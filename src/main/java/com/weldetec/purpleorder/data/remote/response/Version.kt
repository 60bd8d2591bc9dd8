/*
 * Immutable holder of four strings: two version values, a comment and a download link.
 */
package com.weldetec.purpleorder.data.remote.response

data class Version(
    val latestVersion: String,
    val updateVersion: String,
    val versionComment: String,
    val downloadLink: String
)
