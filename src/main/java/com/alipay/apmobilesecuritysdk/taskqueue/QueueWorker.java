package com.alipay.apmobilesecuritysdk.taskqueue;

import android.os.Process;

final class QueueWorker implements Runnable {
    final SerialTaskQueue owner;

    QueueWorker(SerialTaskQueue owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
            // Runs tasks one at a time in the order they were added; a null entry is skipped.
            while (true) {
                Runnable task;
                // The empty check and the clearing of worker are one step under the queue's lock,
                // so a task added by execute is either taken here or starts a new worker.
                synchronized (owner) {
                    if (owner.tasks.isEmpty()) {
                        owner.worker = null;
                        break;
                    }
                    task = owner.tasks.get(0);
                    owner.tasks.remove(0);
                }
                if (task != null) {
                    task.run();
                }
            }
        } catch (Exception e) {
        } finally {
            // An exception ends the loop; tasks still queued wait until the next execute call
            // starts a new worker. A worker that ended normally has already cleared itself.
            synchronized (owner) {
                if (owner.worker == Thread.currentThread()) {
                    owner.worker = null;
                }
            }
        }
    }

}
