/*
 * Declares a class that inherits all behaviour from RemoteDelegateBase unchanged.
 */
package unnamed;

public class DelegateBase extends RemoteDelegateBase {

}
