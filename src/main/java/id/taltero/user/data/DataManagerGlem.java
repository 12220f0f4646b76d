/*
 * Wraps GlemService for balance checks, virtual account registration and payments. doCheckSaldo
 * takes the token from the LoginResponse stored under KEY_USER. The payment methods instead unpack
 * a BayarPost into the separate fields the service takes.
 */
package id.taltero.user.data;

import com.orhanobut.hawk.Hawk;

import id.taltero.user.Constants;
import id.taltero.user.data.model.post.BayarPost;
import id.taltero.user.data.model.response.LoginResponse;
import id.taltero.user.data.model.response.PayResponse;
import id.taltero.user.data.model.response.SaldoResponse;
import id.taltero.user.data.model.response.VaRespone;
import id.taltero.user.data.remote.GlemService;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DataManagerGlem {

    private GlemService apiService;

    @Inject
    public DataManagerGlem(GlemService apiService) {
        this.apiService = apiService;
    }

    public Single<SaldoResponse> doCheckSaldo(){
        LoginResponse dataUser = Hawk.get(Constants.Key.KEY_USER);
        String token = dataUser.getToken();

        return apiService.doCheckSaldo(token);
    }

    public Single<VaRespone> doRegisterVa(String number,String name,String email,String created){
       return apiService.checkVa(number,name,email,created);

    }

    /**
     * Sends only token, amount, booth_id and transaction_id from the post; the double amount
     * becomes text through String.valueOf, so 15000 goes out as "15000.0".
     */
    public Single<PayResponse> doPayGasoline(BayarPost post){
        return apiService.doPayGasoline(post.getToken(),
                String.valueOf(post.getJumlah()),
                post.getBooth_id(),
                post.getTransaction_id());
    }

    /**
     * Sends the same fields as doPayGasoline, plus info.
     */
    public Single<PayResponse> doPayAll(BayarPost post){
        return apiService.doPayAll(post.getToken(),
                String.valueOf(post.getJumlah()),
                post.getBooth_id(),
                post.getTransaction_id(),
                post.getInfo());
    }
}
