package app.work

import androidx.work.CoroutineWorker

/**
 * Runs the work of [worker] and completes its future with the result, or with the failure.
 */
internal suspend fun startWork(worker: CoroutineWorker) {
    try {
        val result = worker.h()
        worker.v.i(result)
    } catch (t: Throwable) {
        // The failure completes the future instead of reaching the caller.
        worker.v.j(t)
    }
}
