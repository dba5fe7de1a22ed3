/*
 * Robolectric tests of the ad service wiring: the factory builds a fresh service per get, the
 * binder attaches a context only when the remote returns one, and the mapper returns a pending
 * value at once, completed later through the forwarder it hands to the request. The log list
 * records what the fakes receive, in call order.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdServicesTest {
  final Context context = RuntimeEnvironment.getApplication();
  final List<Object> log = new ArrayList<>();

  @Test
  public void factoryBuildsANewServiceOnEachGet() {
    // The third supplier provides the config; AdConfig::new makes a new one for each get, so two
    // services never share a config or builder.
    ServiceFactory f = new ServiceFactory(() -> context, () -> null, AdConfig::new, () -> null, () -> null, null);
    AdRequestService s = (AdRequestService) f.get(), s2 = (AdRequestService) f.get();
    assertSame(context, s.context);
    assertNotSame(s.config, s2.config);
    assertNotSame(s.builder, s2.builder);
    assertThrows(ClassCastException.class,
        () -> new ServiceFactory(() -> context, () -> null, () -> "", () -> null, () -> null, null).get());
  }

  RemoteContextService remote(boolean fails) {
    return new RemoteContextService() {
      public WrappedObjects getWrappedContext() throws RemoteException {
        if (fails) throw new RemoteException();
        return WrappedObjects.wrap(context);
      }

      public void attachWrappedHandle(WrappedObjects handle) {
        log.add(((ContextHandle) WrappedObjects.unwrap(handle)).context);
      }

      public String getIdentifier() throws RemoteException {
        if (fails) throw new RemoteException();
        return "id";
      }
    };
  }

  @Test
  public void binderAttachesTheContextOnlyWhenTheRemoteGivesOne() {
    assertEquals("id", new RemoteContextBinder(remote(false)).getIdentifier());
    // A failing remote yields null and attaches nothing, so the log holds a single context.
    assertNull(new RemoteContextBinder(remote(true)).getIdentifier());
    assertEquals(List.of(context), log);
  }

  @Test
  public void mapperReturnsAtOnceAndForwardsValueOrFailure() throws Exception {
    ResultMapper mapper = new ResultMapper(null, v -> v);
    // The fake request only records the forwarder, so log.get(0) completes the first pending value
    // and log.get(1) the second.
    RemoteRequest request = (c, f) -> log.add(f);
    PendingValue value = mapper.apply(request), failure = mapper.apply(request);
    assertFalse(value.isDone());
    ((ResultForwarder) log.get(0)).onSuccess("v");
    assertEquals("v", value.get());
    Exception e = new Exception();
    ((ResultForwarder) log.get(1)).onFailure(e);
    assertSame(e, assertThrows(ExecutionException.class, failure::get).getCause());
  }
}
