/*
 * Plain holder for an ad request's settings: every field is public and mutable, starting at Java's
 * null, false or zero, with no build step. Each static getter takes the holder as its argument and
 * returns one field unchanged. AdRequestService keeps one as its builder.
 */
package app.core;

import android.os.Bundle;

import java.util.ArrayList;

public final class RequestConfigBuilder {
  public AdRequestInfo adRequest;
  public String url;
  public AdSizeInfo adSize;
  public RequestOptions requestOptions;
  /**
   * Four flags declared together, each read by its own getter: forcesManualImpressions,
   * isDebugEnabled, isSecure and isVerbose.
   */
  public boolean forceManualImpressions, debugEnabled, secure, verbose;
  public AdUnitInfo adUnit;
  public MediationConfig mediation;
  /**
   * Raw lists with no element type; getAssets and getCallbacks return these same list objects, so
   * changes through them alter this holder.
   */
  public ArrayList assets, callbacks;
  public TimeoutConfig timeouts;
  public int retryCount;
  public LocationInfo location;
  public ConsentInfo consentInfo;
  public AdFormats formats;
  public CookieSettings cookies;
  public Object analyticsSource;
  public AdEnvironment environment;
  public Bundle extras;

  /**
   * Every getter dereferences its argument, so passing null throws NullPointerException.
   */
  public static AdRequestInfo getAdRequest(RequestConfigBuilder b) { return b.adRequest; }
  public static String getUrl(RequestConfigBuilder b) { return b.url; }
  public static AdSizeInfo getAdSize(RequestConfigBuilder b) { return b.adSize; }
  public static RequestOptions getRequestOptions(RequestConfigBuilder b) { return b.requestOptions; }
  public static boolean forcesManualImpressions(RequestConfigBuilder b) { return b.forceManualImpressions; }
  public static AdUnitInfo getAdUnit(RequestConfigBuilder b) { return b.adUnit; }
  public static MediationConfig getMediation(RequestConfigBuilder b) { return b.mediation; }
  public static ArrayList getAssets(RequestConfigBuilder b) { return b.assets; }
  public static ArrayList getCallbacks(RequestConfigBuilder b) { return b.callbacks; }
  public static TimeoutConfig getTimeouts(RequestConfigBuilder b) { return b.timeouts; }
  public static int getRetryCount(RequestConfigBuilder b) { return b.retryCount; }
  public static LocationInfo getLocation(RequestConfigBuilder b) { return b.location; }
  public static ConsentInfo getConsentInfo(RequestConfigBuilder b) { return b.consentInfo; }
  public static AdFormats getFormats(RequestConfigBuilder b) { return b.formats; }
  public static CookieSettings getCookies(RequestConfigBuilder b) { return b.cookies; }
  public static Object getAnalyticsSource(RequestConfigBuilder b) { return b.analyticsSource; }
  public static boolean isDebugEnabled(RequestConfigBuilder b) { return b.debugEnabled; }
  public static boolean isSecure(RequestConfigBuilder b) { return b.secure; }
  public static AdEnvironment getEnvironment(RequestConfigBuilder b) { return b.environment; }
  public static boolean isVerbose(RequestConfigBuilder b) { return b.verbose; }
  public static Bundle getExtras(RequestConfigBuilder b) { return b.extras; }
}
