// Stand-in for the messenger SDK's friend-picker service filter (the SDK is not on Maven Central).
package com.kakao.sdk.friend.model;

public enum PickerServiceTypeFilter {
}
