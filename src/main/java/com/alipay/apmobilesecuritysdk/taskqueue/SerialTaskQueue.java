/*
 * Runs submitted tasks one by one, in submission order, on a single background thread at a time;
 * execute starts a worker only while the worker field is null, and the worker clears it once tasks
 * empties.
 */
package com.alipay.apmobilesecuritysdk.taskqueue;

import java.util.LinkedList;

/**
 * 串行化Task队列。排在队列前面的任务执行完毕后，才能继续执行后面的任务
 */
public final class SerialTaskQueue {
    private static SerialTaskQueue instance = new SerialTaskQueue();
    Thread worker = null;
    LinkedList<Runnable> tasks = new LinkedList<>();

    public static SerialTaskQueue getInstance() {
        return instance;
    }

    public final synchronized void execute(Runnable task) {
        tasks.add(task);
        if (worker == null) {
            worker = new Thread(new QueueWorker(this));
            worker.start();
        }
    }

}
