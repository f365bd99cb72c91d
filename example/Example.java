import com.github.fenvoLia.util.ShellUtil;
import com.koushikdutta.async.future.Future;
import com.koushikdutta.async.future.FutureRunner;
import com.koushikdutta.async.future.SimpleFuture;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs its arguments as shell commands in one sh, hands the result on through FutureRunner on an
 * executor, and prints it.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        SimpleFuture<ShellUtil.CommandResult> pending = new SimpleFuture<>();
        Future<ShellUtil.CommandResult> handedOn = FutureRunner.run(pending, executor);
        // Completing pending only after FutureRunner.run is set up shows handedOn follows it;
        // false skips su, true keeps output and errors.
        pending.setComplete(ShellUtil.runCommands(args, false, true));
        System.out.println(handedOn.get());
        // Without shutdown, the executor's idle worker keeps the JVM running.
        executor.shutdown();
    }
}
