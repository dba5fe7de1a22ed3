/*
 * Checks that CallbackDispatcher routes each ad event to the listener slots that take it, in a
 * fixed order, skips empty slots, and hands everything to a delegate once one is set. Each Rec
 * logs its slot prefix plus the event, and the bridge runnable logs its own name, so one joined
 * string shows the whole routing.
 */
package app.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class CallbackDispatcherTest {
  final List<String> log = new ArrayList<>();

  class Rec implements AdDismissListener, AdLoadCallback, AdShowCallback, RewardedAdCallback, AdClickCallback,
      AdImpressionCallback, PaidEventCallback {
    String p;
    Rec(String p) { this.p = p; }
    void add(Object s) { log.add(p + s); }
    public void onAdDismissed() { add("dismiss"); }
    public void onAdShown() { add("shown"); }
    public void onAdFailedToLoad(AdFailure f) { add("fail" + f.code); }
    public void onAdFailedToLoad(int code) { add(code); }
    public void onAdClicked() { add("click"); }
    public void onAdClickRecorded() { add("recorded"); }
    public void onAdOpened() { add("open"); }
    public void onAdLeftApplication() { add("left"); }
    public void onAdFailedToShow(AdFailure f) { add("showFail" + f.code); }
    public void onAdShowFailureDetail(AdFailure f) { add("detail" + f.code); }
    public void onAppEvent(AppEventSource s) { add("event"); }
    public void onAdImpression() { add("impression"); }
    public void onAdCompleted() { add("done"); }
    public void onAdStarted() { add("start"); }
    public void onAppEvent(AppEventSource s, String a, String b) { add("event" + a + b); }
    public void onPaidEvent(RewardData r) { add("paid"); }
  }

  /**
   * Expected log for fireAll with a listener in every slot and the prefix dot; for example
   * onAdClicked yields s.click, r.click, s.recorded and then the bridge entry, and the app event
   * reaches the show, click, reward and impression slots.
   */
  static final String ALL = "d.dismiss,l.fail3,l.3,r.3,r.impression,l.shown,r.shown,s.showFail3,s.detail3,s.click,"
      + "r.click,s.recorded,bridge,s.open,r.open,s.left,r.done,r.start,p.paid,s.event,c.eventab,r.event,i.eventab";

  CallbackDispatcher dispatcher(String bridge, String p) {
    CallbackDispatcher d = new CallbackDispatcher(() -> log.add(bridge));
    // With a null prefix no listener is set, leaving every slot empty.
    if (p != null) {
      d.setDismissListener(new Rec("d" + p));
      d.setLoadListener(new Rec("l" + p));
      d.setShowListener(new Rec("s" + p));
      d.setRewardListener(new Rec("r" + p));
      d.setClickListener(new Rec("c" + p));
      d.setImpressionListener(new Rec("i" + p));
      d.setPaidListener(new Rec("p" + p));
    }
    return d;
  }

  String fireAll(CallbackDispatcher d) {
    AdFailure f = new AdFailure(3);
    d.onAdDismissed();
    d.onAdFailedToLoad(f);
    d.onAdImpression();
    d.onAdShown();
    d.onAdFailedToShow(f);
    d.onAdClicked();
    d.onAdOpened();
    d.onAdLeftApplication();
    d.onVideoEnded();
    d.onAdCompleted();
    d.onAdStarted();
    d.onUserEarnedReward(new RewardData());
    d.onAppEvent(new AppEventSource(), "a", "b");
    return String.join(",", log);
  }

  @Test
  public void callbacksReachTheirSlotsInOrderAndEmptySlotsAreSkipped() {
    assertEquals(ALL, fireAll(dispatcher("bridge", ".")));
    log.clear();
    // With every slot empty only the bridge still logs, so the dispatcher skips unset listeners
    // without failing.
    assertEquals("bridge", fireAll(dispatcher("bridge", null)));
  }

  @Test
  public void delegateTakesEveryCallbackInstead() {
    CallbackDispatcher d = dispatcher("own", "own");
    d.setDelegate(dispatcher("bridge", "."));
    // The log equals ALL with no own entries, so neither the outer dispatcher's listeners nor its
    // bridge ran.
    assertEquals(ALL, fireAll(d));
    // A lambda delegate that is not a dispatcher is rejected with ClassCastException.
    assertThrows(ClassCastException.class, () -> d.setDelegate(listener -> { }));
  }
}
