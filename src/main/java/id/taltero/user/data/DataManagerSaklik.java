/*
 * Wraps SaklikService for the nearby booth list and the user profile. Each call takes the token
 * from the LoginResponse stored in Hawk under KEY_USER, so a user must be stored beforehand.
 */
package id.taltero.user.data;

import com.orhanobut.hawk.Hawk;

import id.taltero.user.Constants;
import id.taltero.user.data.model.response.BoothResponse;
import id.taltero.user.data.model.response.LoginResponse;
import id.taltero.user.data.model.response.ProfileResponse;
import id.taltero.user.data.remote.SaklikService;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DataManagerSaklik {

    private SaklikService saklikService;

    @Inject
    public DataManagerSaklik(SaklikService saklikService) {
        this.saklikService = saklikService;
    }

    public Single<BoothResponse> doBoothList(String latitude, String longitude){
        LoginResponse res = Hawk.get(Constants.Key.KEY_USER);
        String token = res.getToken();

        // The fourth argument is fixed at 10 for every request.
        return saklikService.doBoothList(
                token,
                latitude,
                longitude,
                10);
    }

    public Single<ProfileResponse> getProfile(){
        LoginResponse res = Hawk.get(Constants.Key.KEY_USER);
        String token = res.getToken();

        // Passes the literal my_profile alongside the token.
        return saklikService.getProfile(token,"my_profile");
    }
}
