/*
 * Helpers for screen code: one identifies the stored user profile to Mixpanel and logs a screen
 * event, and the others convert between pixels and density-independent pixels and hide the soft
 * keyboard.
 */
package id.taltero.user.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.orhanobut.hawk.Hawk;

import id.taltero.user.Constants;
import id.taltero.user.data.model.response.LoginResponse;
import id.taltero.user.data.model.response.ProfileResult;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewUtil {

	public static void setMixpanel(Context context) {
		MixpanelAPI mixpanel = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN");
		LoginResponse loginResponse = Hawk.get(Constants.Key.KEY_USER);
		List<ProfileResult> profileResultList = Hawk.get(Constants.Key.KEY_PROFILE);

		// Uses the first stored profile; an empty list, or nothing stored, makes this throw.
		String profileId 		=profileResultList.get(0).getId();
		String profileUsername =profileResultList.get(0).getUsername();
		String profileDisplayId =profileId+"_"+profileUsername;
		// Spaces become underscores, so id "42" and username "ab cd" give "42_ab_cd".
		profileDisplayId=profileDisplayId.replace(" ","_");

		Log.d("activity_name",context.getClass().getSimpleName()+" : "+profileId+" : "+profileUsername);

		mixpanel.identify(profileDisplayId);
		mixpanel.getPeople().identify(profileDisplayId);

		try {
			JSONObject props = new JSONObject();
			props.put("Phone", profileResultList.get(0).getPhone());
			props.put("Name", profileResultList.get(0).getDisplayName());
			// The event is named after the caller's class, so each screen tracks under its own
			// name; a JSON error skips the event.
			mixpanel.track(context.getClass().getSimpleName(), props);
		} catch (JSONException e) {
			Log.e("Taltero", e.getMessage());
		}

	}

    public static float pxToDp(float px){
        // densityDpi over 160 is the scale, so at 480 dpi, 30 px gives 10 dp.
        return px / (Resources.getSystem().getDisplayMetrics().densityDpi / 160f);
    }

    public static int dpToPx(int dp) {
        return Math.round(dp* Resources.getSystem().getDisplayMetrics().density);
    }

	public static void hideKeyboard(Activity activity){
		// The decor view's window token lets this close the keyboard whichever view holds focus.
		View view = activity.getWindow().getDecorView();
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(),0);
	}

}
