/*
 * Holds an ou.a listener as an ey.e and has no behavior of its own.
 */
package unnamed;

public final class ListenerHolder implements ey.e {
  public final ou.a listener;

  public ListenerHolder(ou.a listener) {
    this.listener = listener;
  }
}
