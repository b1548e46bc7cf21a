/*
 * Posts the nickname change as the form fields userID and nickName. The returned Observable sends
 * the request only when it is subscribed to, and it emits the status reply.
 */
package com.milalix.tinyapp.https;

import com.milalix.tinyapp.https.types.BaseResponseModel;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import rx.Observable;

public interface UserService {

    @FormUrlEncoded
    @POST("/user/nickname")
    Observable<BaseResponseModel> updateUserNickName(@Field("userID") String userID, @Field("nickName") String nickName);
}
