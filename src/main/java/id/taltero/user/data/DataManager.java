/*
 * Wraps ApiService for login, registration, push-token registration, gasoline buy, order and
 * complete, transaction history and rewards, and returns each service call's RxJava Single
 * unchanged. Methods that need identity read the LoginResponse stored in Hawk under KEY_USER and
 * pass along its user and token, so login must have stored it first. The other methods forward
 * post bodies built by the caller as they are.
 */
package id.taltero.user.data;

import com.orhanobut.hawk.Hawk;

import id.taltero.user.Constants;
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
import id.taltero.user.data.remote.ApiService;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DataManager {

    private ApiService apiService;

    @Inject
    public DataManager(ApiService apiService) {
        this.apiService = apiService;
    }

    public Single<LoginResponse> doLogin(String username, String password){
        LoginPost post = new LoginPost(username, password);
        return apiService.doLogin(post);
    }

    public Single<LoginResponse> doRegister(RegisterPost post){
        return apiService.doRegister(post);
    }

    /**
     * Sends the stored username together with the new token; if no LoginResponse is stored, res is
     * null and getUser throws before any request is built.
     */
    public Single<BaseResult> doRegisterToken(String token){
        LoginResponse res = Hawk.get(Constants.Key.KEY_USER);
        String  username = res.getUser();

            RegisterToken post = new RegisterToken(username,token);
            return apiService.doRegisterToken(post);
    }

    public Single<List<TransactionHistory>> getTransactionHistory(int page){
        LoginResponse res = Hawk.get(Constants.Key.KEY_USER,null);
        String user = res.getUser();
        String token = res.getToken();

        // Always asks for 20 items per page; the page argument is passed through untouched.
        return apiService.getTransactionHistory(user,token,20,page);
    }

    public Single<BuyRespone> doBuyGasoline(BuyPost post){
        return apiService.doBuyGasoline(post);
    }

    public Single<BuyRespone> doOrderGasoline(OrderPost post){
        return apiService.doOrderGasoline(post);
    }

    public Single<BuyRespone> doCompleteGasoline(BuyPost post){
        return apiService.doCompleteGasoline(post);
    }

   /**
    * Reads user and token from Hawk as getTransactionHistory does; with the explicit null default,
    * an empty store gives a null res that fails on the next line.
    */
   public Single<RewardResult> getReward(){
       LoginResponse res = Hawk.get(Constants.Key.KEY_USER,null);
       String user = res.getUser();
       String token = res.getToken();

       return apiService.getReward(user,token);
   }
}
