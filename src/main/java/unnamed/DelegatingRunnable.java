package unnamed;

public final class DelegatingRunnable implements Runnable {

    public final lx0 owner;

    public DelegatingRunnable(lx0 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The owner.a.d chain is read each time run executes, not at construction.
        this.owner.a.d.I();
    }
}
