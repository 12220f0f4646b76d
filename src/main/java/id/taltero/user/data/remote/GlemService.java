package id.taltero.user.data.remote;

import id.taltero.user.data.model.response.PayResponse;
import id.taltero.user.data.model.response.SaldoResponse;
import id.taltero.user.data.model.response.VaRespone;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GlemService {

    /**
     * The token goes in the query string of a GET.
     */
    @GET("saldo")
    Single<SaldoResponse> doCheckSaldo(@Query("token") String token);

    @FormUrlEncoded
    @POST("va")
    Single<VaRespone> checkVa(@Field("number") String number,
                              @Field("name") String name,
                              @Field("email") String email,
                              @Field("created") String created);

    /**
     * jumlah is sent as a String, so callers format the amount themselves before the call.
     */
    @FormUrlEncoded
    @POST("pay")
    Single<PayResponse> doPayGasoline(@Field("token") String token,
                                      @Field("jumlah") String jumlah,
                                      @Field("booth_id") String boothId,
                                      @Field("transaction_id") String transactionId);

    /**
     * pay-all takes the same four fields as pay plus info, and both reply with PayResponse.
     */
    @FormUrlEncoded
    @POST("pay-all")
    Single<PayResponse> doPayAll(@Field("token") String token,
                                 @Field("jumlah") String jumlah,
                                 @Field("booth_id") String boothId,
                                 @Field("transaction_id") String transactionId,
                                 @Field("info") String info);
}
