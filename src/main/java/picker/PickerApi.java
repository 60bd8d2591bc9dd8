/*
 * Declares Retrofit calls for a friend picker: listing chats, the members of one chat, and
 * friends, each returned as a Call that the caller executes or enqueues.
 */
package picker;

import com.kakao.sdk.friend.model.PickerFriendFilter;
import com.kakao.sdk.friend.model.PickerServiceTypeFilter;
import com.kakao.sdk.friend.network.model.PickerChatMemberInfo;
import com.kakao.sdk.friend.network.model.PickerChats;
import com.kakao.sdk.friend.network.model.PickerFriend;
import com.kakao.sdk.friend.network.model.PickerUsers;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The internal interface for the picker's friend and chat requests
 */
public interface PickerApi {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null filter or limit is
     * simply not sent.
     */
    @GET("/v1/api/talk/chat/list/sdk")
    public Call<PickerChats> getChatList(@Query("filter") String filter, @Query("limit") Integer limit);

    // 그룹 채팅과 그룹 채팅방 멤버 조회
    @GET("/v1/api/talk/members/sdk")
    public Call<PickerChatMemberInfo> getChatMembers(@Query("chat_id") long chatId);

    /**
     * Without a leading slash this path resolves relative to the base URL's path, whereas the chat
     * paths starting with a slash resolve from the host root.
     */
    @GET("v1/friends/sdk")
    public Call<PickerUsers<PickerFriend>> getFriends(
            @Query("friend_type") PickerServiceTypeFilter friendType,
            @Query("friend_filter") PickerFriendFilter friendFilterType,
            @Query("limit") Integer limit,
            @Query("country_codes") String countryCodes
    );
}
