/*
 * Forwards only messages the owning gate accepts. It does so by handing the gate's executor a
 * DelegatingRunnable that wraps this listener; rejected messages are dropped without further work.
 */
package unnamed;

import java.util.Map;

public final class MessageListener implements MessageHandler<Object> {

    public final MessageGate owner;

    public MessageListener(MessageGate owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(Object event, Map<String, String> message) {
        if (!owner.accepts(message)) {
            return;
        }
        owner.executor.execute(new DelegatingRunnable(this));
    }
}
