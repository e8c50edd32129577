/*
 * Interface for a client manager. It has connect, disconnect and reconnect lifecycle calls and
 * status queries. addApiTask returns a task of the same type it receives.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface ClientManager {
    void connect();

    void disconnect();

    void reconnect();

    boolean isConnected();

    boolean isCompatible(SignInListener listener);

    <A extends ApiSpec.AnyClient, T extends ApiMethod<? extends ApiResult, A>> T addApiTask(T task);

    ConnectionStatus getClient();

    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
