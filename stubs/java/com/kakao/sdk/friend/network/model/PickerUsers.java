// Stand-in for the messenger SDK's friend-picker response model, a page of users (the SDK is not
// on Maven Central).
package com.kakao.sdk.friend.network.model;

import java.util.List;

public final class PickerUsers<T> {
    public List<T> elements;
}
