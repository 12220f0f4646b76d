/*
 * String names shared across the app: the preferences file name, Hawk storage keys (KEY_USER holds
 * the LoginResponse the data managers read), and two task status values.
 */
package id.taltero.user;

public interface Constants {

    //local pref
    String PREF_FILE_NAME = "taltero_booth_pref_file";

    class Key{
        public static String KEY_TYPE_PAY = "TYPE_PAY",
                KEY_VA = "VA",
                KEY_FCM_TOKEN = "FCM_TOKEN",
                KEY_CHECK_UPDATE = "CHECK_UPDATE",
                KEY_USER = "USER",
                KEY_PROFILE = "PROFILE",
                KEY_REWARD = "REWARD";
    }

    class TaskStatus{
        public static String STATUS_ORDER = "order",
            STATUS_COMPLETE = "complete";
    }
}
