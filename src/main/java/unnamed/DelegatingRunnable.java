package unnamed;

public final class DelegatingRunnable implements Runnable {

    public final MessageListener owner;

    public DelegatingRunnable(MessageListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The owner.owner.d chain is read each time run executes, not at construction.
        this.owner.owner.d.I();
    }
}
