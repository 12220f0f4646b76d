package id.taltero.user.data.remote;

import id.taltero.user.data.model.post.BuyPost;
import id.taltero.user.data.model.post.LoginPost;
import id.taltero.user.data.model.post.OrderPost;
import id.taltero.user.data.model.post.RegisterPost;
import id.taltero.user.data.model.post.RegisterToken;
import id.taltero.user.data.model.response.BaseResult;
import id.taltero.user.data.model.response.BuyRespone;
import id.taltero.user.data.model.response.LoginResponse;
import id.taltero.user.data.model.response.RewardResult;
import id.taltero.user.data.model.response.TransactionHistory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    @POST("login")
    Single<LoginResponse> doLogin(@Body LoginPost post);

    /**
     * Register replies with the same LoginResponse shape as login.
     */
    @POST("register")
    Single<LoginResponse> doRegister(@Body RegisterPost post);

    @POST("token")
    Single<BaseResult> doRegisterToken(@Body RegisterToken post);

    /**
     * user and token travel as URL query parameters here, unlike login, which sends its
     * credentials in the body. limit and page select a slice of the history.
     */
    @GET("history")
    Single<List<TransactionHistory>> getTransactionHistory(@Query("user") String user,
                                                           @Query("token") String token,
                                                           @Query("limit") int limit,
                                                           @Query("page") int page);

    @POST("buy")
    Single<BuyRespone> doBuyGasoline(@Body BuyPost post);

    @POST("order")
    Single<BuyRespone> doOrderGasoline(@Body OrderPost post);

    /**
     * Complete reuses the same BuyPost body type as buy.
     */
    @POST("complete")
    Single<BuyRespone> doCompleteGasoline(@Body BuyPost post);

    @GET("reward")
    Single<RewardResult> getReward(@Query("user") String user, @Query("token") String token);
}
