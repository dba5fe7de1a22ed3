/*
 * Holds an ad request's settings, copied from a RequestConfigBuilder in the constructor and read
 * through public final fields. Most values are taken as they are. A few are derived: manual
 * impressions are turned on if either source asks for them, the ad unit can fall back to the
 * mediation config's, and a default mediation config is made when assets are present.
 * getSignalProvider and matchesAllowedUrl work from the stored fields afterwards.
 */
package app.core;

import android.os.Bundle;

import java.util.ArrayList;

public final class RequestConfig {
  public final AdRequestInfo adRequest;
  public final String url;
  public final AdSizeInfo adSize;
  public final RequestOptions adOptions;
  public final AdUnitInfo adUnit;
  public final ArrayList assets;
  public final ArrayList callbacks;
  public final MediationConfig mediation;
  public final TimeoutConfig timeouts;
  public final int retryCount;
  public final LocationInfo location;
  public final ConsentInfo consentInfo;
  public final AdFormats formats;
  public final CookieSettings cookies;
  public final AnalyticsTracker analytics;
  public final boolean debugEnabled;
  public final boolean secure;
  public final AdEnvironment environment;
  public final boolean verbose;
  public final Bundle extras;

  public RequestConfig(final RequestConfigBuilder builder, final RequestConfigMarker config) {
    this.adRequest = RequestConfigBuilder.getAdRequest(builder);
    this.url = RequestConfigBuilder.getUrl(builder);
    this.adSize = RequestConfigBuilder.getAdSize(builder);

    // True if either source asks for it, so options with the flag off are still switched on when
    // the builder forces manual impressions.
    boolean manualImpressions = RequestConfigBuilder.getRequestOptions(builder).manualImpressionsEnabled ||
                             RequestConfigBuilder.forcesManualImpressions(builder);

    // A new options object that copies the builder's options argument by argument; only the
    // manual-impression flag and the normalized neighboring-content URLs differ from the source.
    this.adOptions =
        new RequestOptions(
                       RequestConfigBuilder.getRequestOptions(builder).versionCode,
                       RequestConfigBuilder.getRequestOptions(builder).birthday,
                       RequestConfigBuilder.getRequestOptions(builder).extras,
                       RequestConfigBuilder.getRequestOptions(builder).gender,
                       RequestConfigBuilder.getRequestOptions(builder).keywords,
                       RequestConfigBuilder.getRequestOptions(builder).testDevice,
                       RequestConfigBuilder.getRequestOptions(builder).childDirectedTreatment,
                       manualImpressions,
                       RequestConfigBuilder.getRequestOptions(builder).publisherProvidedId,
                       RequestConfigBuilder.getRequestOptions(builder).searchRequest,
                       RequestConfigBuilder.getRequestOptions(builder).location,
                       RequestConfigBuilder.getRequestOptions(builder).contentUrl,
                       RequestConfigBuilder.getRequestOptions(builder).networkExtras,
                       RequestConfigBuilder.getRequestOptions(builder).customTargeting,
                       RequestConfigBuilder.getRequestOptions(builder).categoryExclusions,
                       RequestConfigBuilder.getRequestOptions(builder).requestAgent,
                       RequestConfigBuilder.getRequestOptions(builder).requestPackage,
                       RequestConfigBuilder.getRequestOptions(builder).designedForFamilies,
                       RequestConfigBuilder.getRequestOptions(builder).adInfo,
                       RequestConfigBuilder.getRequestOptions(builder).underAgeOfConsentTag,
                       RequestConfigBuilder.getRequestOptions(builder).maxAdContentRating,
                       RequestConfigBuilder.getRequestOptions(builder).timeoutMillis,
                       ParcelValues.normalize(RequestConfigBuilder.getRequestOptions(builder).neighboringContentUrls),
                       RequestConfigBuilder.getRequestOptions(builder).preferredAdType,
                       RequestConfigBuilder.getRequestOptions(builder).adString,
                       RequestConfigBuilder.getRequestOptions(builder).requestOrigin);

    // The builder's own ad unit wins; without one, the mediation config's ad unit is used; with
    // neither, the result is null.
    this.adUnit = RequestConfigBuilder.getAdUnit(builder) != null ?
                         RequestConfigBuilder.getAdUnit(builder) : RequestConfigBuilder.getMediation(builder) != null ?
                                                      RequestConfigBuilder.getMediation(builder).adUnit : null;

    this.assets =
        RequestConfigBuilder.getAssets(builder);
    this.callbacks =
        RequestConfigBuilder.getCallbacks(builder);
    // Without assets, mediation is null even if the builder has one; with assets, the builder's
    // mediation is used, or a default built from an empty MediationOptions.Builder.
    this.mediation =
        RequestConfigBuilder.getAssets(builder) == null ? null :
        RequestConfigBuilder.getMediation(builder) == null
            ? new MediationConfig(new MediationOptions.Builder().build()) : RequestConfigBuilder.getMediation(builder);
    this.timeouts = RequestConfigBuilder.getTimeouts(builder);
    this.retryCount = RequestConfigBuilder.getRetryCount(builder);
    this.location = RequestConfigBuilder.getLocation(builder);
    this.consentInfo = RequestConfigBuilder.getConsentInfo(builder);
    this.formats = RequestConfigBuilder.getFormats(builder);
    this.cookies = RequestConfigBuilder.getCookies(builder);
    // Each config gets its own tracker, built from the builder's analytics source.
    this.analytics = new AnalyticsTracker(RequestConfigBuilder.getAnalyticsSource(builder), null);
    this.debugEnabled = RequestConfigBuilder.isDebugEnabled(builder);
    this.secure = RequestConfigBuilder.isSecure(builder);
    this.environment = RequestConfigBuilder.getEnvironment(builder);
    this.verbose = RequestConfigBuilder.isVerbose(builder);
    this.extras = RequestConfigBuilder.getExtras(builder);
  }


  public final SignalProvider getSignalProvider() {
    // Consent info takes precedence; only without it is the location's provider used, and null is
    // returned when both are absent.
    return this.consentInfo == null ?
                                    this.location == null ?
                                                          null :
                                    this.location.getSignalProvider() : this.consentInfo.getSignalProvider();
  }


  public final boolean matchesAllowedUrl() {
    ConfigFlag flag = ConfigFlags.URL_PATTERN_FLAG;
    // String.matches requires the whole URL to match the pattern from the flag store, not just a
    // part of it.
    return url
        .matches((String) FlagStore.getInstance().getValue(flag));
  }

}
