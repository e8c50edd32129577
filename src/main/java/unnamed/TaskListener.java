/*
 * Callback interface that receives the finished TaskResult once a task completes.
 */
package unnamed;

public interface TaskListener<TResult> {

    void onComplete(TaskResult<TResult> task);
}
