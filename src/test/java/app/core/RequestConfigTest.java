/*
 * Tests how RequestConfig derives its fields from a builder. Each test mutates the shared builder
 * b and builds a new config after every change.
 */
package app.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import org.junit.Test;

public class RequestConfigTest {
  final RequestConfigBuilder b = builder(false);

  /**
   * All options zero, null or false except manualImpressionsEnabled, the eighth argument.
   */
  static RequestConfigBuilder builder(boolean manual) {
    RequestConfigBuilder b = new RequestConfigBuilder();
    b.requestOptions = new RequestOptions(0, 0, null, 0, null, false, 0, manual, null, null, null, null, null, null,
        null, null, null, false, null, 0, null, 0, null, 0, null, 0);
    return b;
  }

  RequestConfig config() {
    return new RequestConfig(b, null);
  }

  @Test
  public void manualImpressionsFromOptionsOrBuilder() {
    assertFalse(config().adOptions.manualImpressionsEnabled);
    assertTrue(new RequestConfig(builder(true), null).adOptions.manualImpressionsEnabled);
    // Either the options flag or the builder's force flag turns manual impressions on.
    b.forceManualImpressions = true;
    assertTrue(config().adOptions.manualImpressionsEnabled);
  }

  @Test
  public void adUnitAndMediation() {
    AdUnitInfo own = new AdUnitInfo();
    // Without assets the mediation config is dropped; with assets it is kept, and when none is
    // given a new one with a null ad unit appears.
    assertNull(config().adUnit);
    b.mediation = new MediationConfig(null);
    assertNull(config().adUnit);
    assertNull(config().mediation);
    b.adUnit = own;
    assertSame(own, config().adUnit);
    b.assets = new ArrayList();
    assertSame(b.mediation, config().mediation);
    b.mediation = null;
    assertNull(config().mediation.adUnit);
  }

  @Test
  public void freshTrackerPerConfig() {
    assertNotSame(config().analytics, config().analytics);
  }

  @Test
  public void signalProviderPrefersConsentOverLocation() {
    SignalProvider l = new SignalProvider() { }, c = new SignalProvider() { };
    assertNull(config().getSignalProvider());
    b.location = new LocationInfo(l);
    assertSame(l, config().getSignalProvider());
    // Consent info wins over location info once both are set.
    b.consentInfo = new ConsentInfo(c);
    assertSame(c, config().getSignalProvider());
  }

  @Test
  public void urlMustWhollyMatchThePattern() {
    b.url = "https://a.b/c";
    assertTrue(config().matchesAllowedUrl());
    b.url = "see https://a.b/c";
    assertFalse(config().matchesAllowedUrl());
    // A null URL makes the match throw NullPointerException instead of returning false.
    b.url = null;
    assertThrows(NullPointerException.class, () -> config().matchesAllowedUrl());
  }
}
