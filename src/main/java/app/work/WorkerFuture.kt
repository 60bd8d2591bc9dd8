package app.work

import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Job

/**
 * A future that follows the completion of a job.
 *
 * If the job is cancelled the future is cancelled; if it fails the future fails with the cause.
 * A job that finishes normally must already have completed the future.
 */
class WorkerFuture<R>(job: Job) : ListenableFuture<R> {

    val job: Job = job

    val completer: ResolvableFuture<R> = ResolvableFuture.create()

    init {
        // The handler receives null when the job finishes normally, or the throwable that ended
        // it.
        job.invokeOnCompletion { throwable ->
            if (throwable == null) {
                val isCompleted = completer.isDone
                // A normally finished job must have set the result first; otherwise require throws
                // IllegalArgumentException.
                require(isCompleted)
            } else if (throwable is CancellationException) {
                // Job cancellation cancels the future with interruption allowed.
                completer.cancel(true)
            } else {
                val cause = throwable.cause
                // Fails with the wrapped cause when one exists, else with the throwable itself.
                completer.setException(cause ?: throwable)
            }
        }
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return completer.cancel(mayInterruptIfRunning)
    }

    override fun isCancelled(): Boolean {
        return completer.isCancelled
    }

    override fun isDone(): Boolean {
        return completer.isDone
    }

    override fun get(): R {
        return completer.get()
    }

    override fun get(timeout: Long, unit: TimeUnit): R {
        return completer.get(timeout, unit)
    }

    override fun addListener(listener: Runnable, executor: Executor) {
        return completer.addListener(listener, executor)
    }
}
