// Stand-in for the messenger SDK's friend-picker response model, a page of users (the SDK is not
// on Maven Central).
package com.kakao.sdk.friend.network.model;

public final class PickerUsers<T> {
}
