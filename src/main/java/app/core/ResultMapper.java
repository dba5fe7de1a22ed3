/*
 * Adapts a RemoteRequest into a PendingValue: apply submits the request with the stored converter
 * and a ResultForwarder, which settles the returned value later.
 */
package app.core;

public final class ResultMapper
    implements AsyncTransform {

  public final ValueConverter converter;

  public ResultMapper(MappingSource source, ValueConverter converter) {
    this.converter = converter;
  }

  @Override
  public final PendingValue apply(Object obj) {
    RemoteRequest request = (RemoteRequest) obj;
    SettablePendingValue result = new SettablePendingValue();
    ResultForwarder forwarder =
        new ResultForwarder(this, result);
    request
        .submit(this.converter, forwarder);
    return result;
  }
}
