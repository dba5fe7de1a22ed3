/*
 * A single no-argument click callback; implementations receive no details about the click.
 */
package app.core;

public interface AdClickListener {
  void onAdClicked();
}
