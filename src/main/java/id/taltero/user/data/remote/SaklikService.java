package id.taltero.user.data.remote;

import id.taltero.user.data.model.response.BoothResponse;
import id.taltero.user.data.model.response.ProfileResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Calls of a third back end for nearby booths and the profile, each carrying a token query
 * parameter.
 */
public interface SaklikService {

    /**
     * Coordinates go out as strings, matching the string lat and lng that BoothResult carries
     * back; limit is sent as an int query value.
     */
    @GET("booths")
    Single<BoothResponse> doBoothList(@Query("token") String token,
                                      @Query("lat") String latitude,
                                      @Query("lng") String longitude,
                                      @Query("limit") int limit);

    @GET("profile")
    Single<ProfileResponse> getProfile(@Query("token") String token, @Query("action") String action);
}
