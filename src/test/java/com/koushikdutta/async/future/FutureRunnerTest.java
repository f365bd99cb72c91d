/*
 * Checks that FutureRunner.run gives back a future that waits on the pending one. Once the pending
 * future completes, the returned future delivers the same value, or the exact same exception as
 * its cause.
 */
package com.koushikdutta.async.future;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

public class FutureRunnerTest {
    /**
     * JUnit 4 builds a new instance for each test, so every test gets its own single-thread
     * executor.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @After
    public void shutDown() {
        // shutdownNow interrupts any task still waiting on a pending future that never completed.
        executor.shutdownNow();
    }

    @Test
    public void handsOnThePendingValueOnceItCompletes() throws Exception {
        SimpleFuture<String> pending = new SimpleFuture<String>();
        Future<String> handedOn = FutureRunner.run(pending, executor);
        // The pause gives the executor time to run the task, so the not-done check means the task
        // is really waiting.
        Thread.sleep(100);
        assertFalse(handedOn.isDone());
        pending.setComplete("value");
        assertEquals("value", handedOn.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void handsOnThePendingException() throws Exception {
        SimpleFuture<String> pending = new SimpleFuture<String>();
        Future<String> handedOn = FutureRunner.run(pending, executor);
        Exception failure = new Exception("failed");
        pending.setComplete(failure);
        try {
            handedOn.get(5, TimeUnit.SECONDS);
            fail("expected the pending future's exception");
        } catch (ExecutionException e) {
            // get wraps the failure in an ExecutionException whose cause is the very same
            // exception object.
            assertSame(failure, e.getCause());
        }
    }
}
