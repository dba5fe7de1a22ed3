/*
 * Receives ad lifecycle callbacks through the listener interfaces it implements and fans each one
 * out to app-side callbacks held in seven AtomicReference slots, which the setters can replace at
 * any time. Each callback with a body first reads the delegate field. When another dispatcher is
 * set there, the event goes only to that dispatcher and the local slots are skipped. Some events
 * reach more than one slot in a fixed order. onAdOpened also informs the AdBridge before it
 * notifies any listener.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackDispatcher implements AdDismissListener, AdLoadListener, AdShowListener, AdClickListener,
    AdFailureListener, RewardListener, DelegatingListener, AppEventListener {
  /**
   * Slots read by the dispatch calls below; each holds whatever its setter stored last, so a
   * listener change takes effect from the next event on.
   */
  public final AtomicReference dismissListener;
  public final AtomicReference loadListener;
  public final AtomicReference showListener;
  public final AtomicReference rewardListener;
  public final AtomicReference clickListener;
  public final AtomicReference impressionListener;
  public final AtomicReference paidListener;
  /**
   * Told about opened ads, from onAdOpened only, before any listener hears of it.
   */
  public final AdBridge bridge;
  /**
   * When non-null, every event is forwarded here instead of to this instance's own slots; since
   * the delegate runs the same check, delegation chains through several dispatchers.
   */
  public CallbackDispatcher delegate = null;

  public CallbackDispatcher(AdBridge bridge) {
    this.dismissListener = new AtomicReference();
    this.loadListener = new AtomicReference();
    this.showListener = new AtomicReference();
    this.rewardListener = new AtomicReference();
    this.clickListener = new AtomicReference();
    this.impressionListener = new AtomicReference();
    this.paidListener = new AtomicReference();
    this.bridge = bridge;
  }

  @Override
  public final void setDelegate(DelegatingListener listener) {
    // Only a CallbackDispatcher may be passed: any other DelegatingListener implementation throws
    // ClassCastException at this cast, while null turns delegation off again.
    this.delegate = (CallbackDispatcher) listener;
  }

  public final void setDismissListener(AdDismissListener listener) {
    this.dismissListener.set(listener);
  }

  public final void setLoadListener(AdLoadCallback callback) {
    this.loadListener.set(callback);
  }

  public final void setShowListener(AdShowCallback callback) {
    this.showListener.set(callback);
  }

  public final void setRewardListener(RewardedAdCallback callback) {
    this.rewardListener.set(callback);
  }

  public final void setClickListener(AdClickCallback callback) {
    this.clickListener.set(callback);
  }

  public final void setImpressionListener(AdImpressionCallback callback) {
    this.impressionListener.set(callback);
  }

  public final void setPaidListener(PaidEventCallback callback) {
    this.paidListener.set(callback);
  }

  @Override
  public final void onAdDismissed() {
    // Read once into a local so the null check and the forwarding call use the same value even if
    // setDelegate runs in between.
    CallbackDispatcher ad = this.delegate;
    if (ad != null) {
      ad.onAdDismissed();
      return;
    }
    ListenerRefs.dispatch(this.dismissListener, listener -> ((AdDismissListener) listener).onAdDismissed());
  }

  @Override
  public final void onAdFailedToLoad(AdFailure failure) {
    CallbackDispatcher ad = this.delegate;
    if (ad != null) {
      ad.onAdFailedToLoad(failure);
      return;
    }
    // The code is extracted once and shared by the two notifiers that take only the number; the
    // first notifier receives the whole failure object.
    int errorCode = failure.code;
    // The load slot is dispatched twice, first with the full failure and then with just its code,
    // before the reward slot sees the code.
    ListenerRefs.dispatch(this.loadListener, new LoadFailureNotifier(failure));
    ListenerRefs.dispatch(this.loadListener, new LoadFailureCodeNotifier(errorCode));
    ListenerRefs.dispatch(this.rewardListener, new RewardedLoadFailureNotifier(errorCode));
  }

  @Override
  public final void onAdImpression() {
    CallbackDispatcher ad = this.delegate;
    if (ad != null) {
      ad.onAdImpression();
      return;
    }
    // An impression reaches only the reward slot here; the impression slot is fed from onAppEvent
    // instead.
    ListenerRefs.dispatch(this.rewardListener, listener -> ((RewardedAdCallback) listener).onAdImpression());
  }

  @Override
  public final void onAdShown() {
    CallbackDispatcher ad = this.delegate;
    if (ad != null) {
      ad.onAdShown();
      return;
    }
    // The load slot is notified first, then the reward slot.
    ListenerRefs.dispatch(this.loadListener, listener -> ((AdLoadCallback) listener).onAdShown());
    ListenerRefs.dispatch(this.rewardListener, listener -> ((RewardedAdCallback) listener).onAdShown());
  }

  @Override
  public final void onAdFailedToShow(AdFailure failure) {
    CallbackDispatcher ad = this.delegate;
    if (ad != null) {
      ad.onAdFailedToShow(failure);
      return;
    }
    // The show slot is dispatched twice, first through a ShowFailureNotifier and then a
    // ShowFailureDetailNotifier, both built from the same failure.
    ListenerRefs.dispatch(this.showListener, new ShowFailureNotifier(failure));
    ListenerRefs.dispatch(this.showListener, new ShowFailureDetailNotifier(failure));
  }

  @Override
  public final void onAdClicked() {
    CallbackDispatcher ad = this.delegate;
    if (ad != null) {
      ad.onAdClicked();
      return;
    }
    // Order: the show slot's onAdClicked, then the reward slot's onAdClicked, then the show slot's
    // onAdClickRecorded, so a show callback receives both of its click calls around the rewarded
    // one.
    ListenerRefs.dispatch(this.showListener, listener -> ((AdShowCallback) listener).onAdClicked());
    ListenerRefs.dispatch(this.rewardListener, listener -> ((RewardedAdCallback) listener).onAdClicked());
    ListenerRefs.dispatch(this.showListener, listener -> ((AdShowCallback) listener).onAdClickRecorded());
  }

  @Override
  public final void onAdOpened() {
    CallbackDispatcher ad = this.delegate;
    if (ad != null) {
      ad.onAdOpened();
      return;
    }
    // The bridge is notified before any listener runs, so listeners see the state after
    // notifyOpened.
    this.bridge.notifyOpened();
    ListenerRefs.dispatch(this.showListener, listener -> ((AdShowCallback) listener).onAdOpened());
    ListenerRefs.dispatch(this.rewardListener, listener -> ((RewardedAdCallback) listener).onAdOpened());
  }

  @Override
  public final void onAdLeftApplication() {
    CallbackDispatcher ad = this.delegate;
    if (ad != null) {
      ad.onAdLeftApplication();
      return;
    }
    ListenerRefs.dispatch(this.showListener, listener -> ((AdShowCallback) listener).onAdLeftApplication());
  }

  @Override
  public final void onVideoEnded() {
  }

  @Override
  public final void onAdCompleted() {
    CallbackDispatcher ad = this.delegate;
    if (ad != null) {
      ad.onAdCompleted();
      return;
    }
    ListenerRefs.dispatch(this.rewardListener, listener -> ((RewardedAdCallback) listener).onAdCompleted());
  }

  @Override
  public final void onAdStarted() {
    CallbackDispatcher ad = this.delegate;
    if (ad != null) {
      ad.onAdStarted();
      return;
    }
    ListenerRefs.dispatch(this.rewardListener, listener -> ((RewardedAdCallback) listener).onAdStarted());
  }

  @Override
  public final void onUserEarnedReward(RewardData reward) {
    CallbackDispatcher ad = this.delegate;
    if (ad != null) {
      ad.onUserEarnedReward(reward);
      return;
    }
    // A reward goes only to the paid slot; the reward slot is not called for this event.
    ListenerRefs.dispatch(this.paidListener, new RewardPaidNotifier(reward));
  }

  @Override
  public final void onAppEvent(AppEventSource source, String name, String data) {
    CallbackDispatcher ad = this.delegate;
    if (ad != null) {
      ad.onAppEvent(source, name, data);
      return;
    }
    // Fans out to four slots: the show and reward slots get only the source, while the click and
    // impression slots also receive the event name and data.
    ListenerRefs.dispatch(this.showListener, new ShowAppEventNotifier(source));
    ListenerRefs.dispatch(this.clickListener, new ClickAppEventNotifier(source, name, data));
    ListenerRefs.dispatch(this.rewardListener, new RewardedAppEventNotifier(source));
    ListenerRefs.dispatch(this.impressionListener, new ImpressionAppEventNotifier(source, name, data));
  }
}
