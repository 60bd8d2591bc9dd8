/*
 * Pairs each Android runtime permission with a display title.
 */
package com.weldetec.purpleorder.data.type

import android.Manifest

/**
 * permission holds the Manifest.permission string, so this is the value passed to a permission
 * request.
 */
enum class PermissionType(val title: String, val permission: String) {
    CAMERA("카메라", Manifest.permission.CAMERA),
    LOCATION("위치", Manifest.permission.ACCESS_FINE_LOCATION),
    CONTACT("연락처", Manifest.permission.READ_CONTACTS),
    STORAGE("저장소", Manifest.permission.WRITE_EXTERNAL_STORAGE);
}
