package com.lanbelix;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanbelix";
  public static final int VERSION_CODE = 85;
  public static final String VERSION_NAME = "2.14.5";
  /** Base URL of WheelSizeApi, AuthApi, TiresVoteApi and CountriesApi: the replacement server on this machine. */
  public static final String API_BASE_URL = "http://127.0.0.1:8765/";
  /** System property that, when set, overrides API_BASE_URL at run time (tests set the server's real port). */
  public static final String API_BASE_URL_PROPERTY = "lanbelix.api.baseUrl";
  /** App key sent in X-App-Key; none is made here, so it is empty unless a build sets one. */
  public static final String USER_API_KEY = "";
  /** Bytes mixed into the signature digest sent to the server; empty unless a build sets them. */
  public static final String S_SUFF = "";
  public static final String ADMOB_PROJECT_ID = "";
  // AppsFlyer dev key: none in this build.
  public static final String APPSFLYER_DEV_KEY = "";
  /** Product id the subscription screen asks billing the price of: a neutral placeholder. */
  public static final String SKU_MONTHLY_SUBSCRIPTION = "pro_monthly";
}
