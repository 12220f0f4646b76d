package id.taltero.user.data.remote.interceptor;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.orhanobut.hawk.Hawk;

import id.taltero.user.features.login.LoginActivity;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * On an HTTP 401 the session is over: the stored data is cleared and the login screen opened.
 */
public class UnauthorisedInterceptor implements Interceptor {

    private final Context context;

    public UnauthorisedInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == 401) {
            // The context is the application's, and this runs on OkHttp's thread: the session is
            // cleared on the main thread, so a screen reading it there doesn't lose it midway.
            Intent intent = new Intent(context, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            new Handler(Looper.getMainLooper()).post(() -> {
                Hawk.deleteAll();
                context.startActivity(intent);
            });
        }
        return response;
    }
}
