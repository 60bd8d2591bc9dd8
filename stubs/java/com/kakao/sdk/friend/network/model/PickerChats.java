// Stand-in for the messenger SDK's friend-picker response model, a page of chats (the SDK is not on Maven
// Central).
package com.kakao.sdk.friend.network.model;

public final class PickerChats {
}
