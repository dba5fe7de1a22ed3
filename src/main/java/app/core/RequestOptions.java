/*
 * Immutable bundle of every option for one ad request, filled once by the constructor and read
 * through public final fields. The constructor's parameter order differs from the field
 * declaration order, so callers must follow the parameter list, where manualImpressionsEnabled is
 * the eighth argument. Bundles, lists, the location and adInfo keep the very references the caller
 * passed, so later changes to those objects show through here.
 */
package app.core;

import android.location.Location;
import android.os.Bundle;

import java.util.List;

public final class RequestOptions {
  public final int versionCode, gender, childDirectedTreatment, underAgeOfConsentTag, timeoutMillis,
      preferredAdType, requestOrigin;
  public final long birthday;
  public final Bundle extras, networkExtras, customTargeting;
  public final List keywords, categoryExclusions, neighboringContentUrls;
  public final boolean testDevice, manualImpressionsEnabled, designedForFamilies;
  public final String publisherProvidedId, searchRequest, contentUrl, requestAgent, requestPackage,
      maxAdContentRating, adString;
  public final Location location;
  public final Object adInfo;

  /**
   * Assigns each parameter to the field of the same name with no checks, so nulls, zeros and false
   * are kept as given; RequestConfigTest builds one that is all zeros, nulls and false except the
   * manual-impressions flag.
   */
  public RequestOptions(
      int versionCode, long birthday, Bundle extras, int gender, List keywords, boolean testDevice,
      int childDirectedTreatment, boolean manualImpressionsEnabled, String publisherProvidedId, String searchRequest,
      Location location, String contentUrl, Bundle networkExtras, Bundle customTargeting, List categoryExclusions,
      String requestAgent, String requestPackage, boolean designedForFamilies, Object adInfo,
      int underAgeOfConsentTag, String maxAdContentRating, int timeoutMillis, List neighboringContentUrls,
      int preferredAdType, String adString, int requestOrigin) {
    this.versionCode = versionCode;
    this.birthday = birthday;
    this.extras = extras;
    this.gender = gender;
    this.keywords = keywords;
    this.testDevice = testDevice;
    this.childDirectedTreatment = childDirectedTreatment;
    this.manualImpressionsEnabled = manualImpressionsEnabled;
    this.publisherProvidedId = publisherProvidedId;
    this.searchRequest = searchRequest;
    this.location = location;
    this.contentUrl = contentUrl;
    this.networkExtras = networkExtras;
    this.customTargeting = customTargeting;
    this.categoryExclusions = categoryExclusions;
    this.requestAgent = requestAgent;
    this.requestPackage = requestPackage;
    this.designedForFamilies = designedForFamilies;
    this.adInfo = adInfo;
    this.underAgeOfConsentTag = underAgeOfConsentTag;
    this.maxAdContentRating = maxAdContentRating;
    this.timeoutMillis = timeoutMillis;
    this.neighboringContentUrls = neighboringContentUrls;
    this.preferredAdType = preferredAdType;
    this.adString = adString;
    this.requestOrigin = requestOrigin;
  }
}
