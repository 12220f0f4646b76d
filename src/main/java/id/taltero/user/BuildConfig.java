package id.taltero.user;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "id.taltero.user";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 21;
  public static final String VERSION_NAME = "1.3.5";
  public static final String API_URL = "https://203.0.113.10/";
  public static final String GLEM_API_URL = "https://payapi.example/";
  public static final String SAKLIK_URL = "https://203.0.113.20/taltero/api/";
}
