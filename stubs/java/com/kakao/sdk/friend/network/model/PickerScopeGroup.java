// Stand-in for the messenger SDK's friend-picker scope group (the SDK is not on Maven Central).
package com.kakao.sdk.friend.network.model;

public enum PickerScopeGroup {
}
