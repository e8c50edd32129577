/*
 * Chains a source task to a continuation whose result is itself a task. When the source completes,
 * onComplete posts a ContinuationRunner for it onto the given executor. The same object also
 * serves as success and failure listener, copying a result or exception into taskSource.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskContinuation<TResult, TContinuationResult> implements TaskFailureListener, TaskSuccessListener<TContinuationResult>, TaskCompletionListener<TResult> {
    public final Executor executor;
    public final ContinuationFunction<TResult, TaskHandle<TContinuationResult>> continuation;
    public final CompletableTask<TContinuationResult> taskSource;

    public TaskContinuation(Executor executor, ContinuationFunction<TResult, TaskHandle<TContinuationResult>> continuation, CompletableTask<TContinuationResult> taskSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = taskSource;
    }

    @Override
    public final void onComplete(TaskHandle<TResult> task) {
        this.executor.execute(new ContinuationRunner(this, task));
    }

    @Override
    public final void onFailure(Exception exc) {
        // The exception is passed unchanged into the dependent task, so its callers see the
        // original failure.
        this.taskSource.setException(exc);
    }

    /**
     * The continuation's own task has succeeded, so the dependent task completes with its result.
     */
    @Override
    public final void onSuccess(TContinuationResult result) {
        this.taskSource.setResult(result);
    }
}
