package app.work

import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

import wh.a1_2
import wh.x0_2

import h3.c_2

/**
 * A future that follows the completion of a job.
 *
 * If the job is cancelled the future is cancelled; if it fails the future fails with the cause.
 * A job that finishes normally must already have completed the future.
 */
class WorkerFuture<R>(job: a1_2) : ed.a_2<R> {

    val job: x0_2 = job

    val completer = c_2<R>()

    init {
        // The handler receives null when the job finishes normally, or the throwable that ended
        // it.
        job.B { throwable ->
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
                completer.j(cause ?: throwable)
            }
        }
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return completer.cancel(mayInterruptIfRunning)
    }

    override fun isCancelled(): Boolean {
        return completer.p is h3.a_2.b_2
    }

    override fun isDone(): Boolean {
        return completer.isDone
    }

    override fun get(): R {
        return completer.get()
    }

    override fun get(timeout: Long, unit: TimeUnit?): R {
        return completer.get(timeout, unit)
    }

    override fun f(listener: Runnable?, executor: Executor?) {
        return completer.f(listener, executor)
    }
}
