/*
 * Declares a Retrofit call that fetches the user's scopes for a scope group and a set of target
 * IDs.
 */
package picker;

import com.kakao.sdk.friend.network.model.PickerScopeGroup;
import com.kakao.sdk.friend.network.model.PickerUserScope;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The internal interface for getting user scopes
 */
public interface PickerScopeApi {

    /**
     * The target IDs go out as one string query value, and a null value leaves the parameter out.
     */
    @GET("v2/user/scopes/sdk")
    Call<List<PickerUserScope>> getUserScopes(@Query("scope_group") PickerScopeGroup scopeGroup, @Query("target_ids") String targetIds);
}
