/*
 * Tests ShellUtil against a real sh. Each test checks the exit code and the captured output and
 * error text that come back in a CommandResult. Together they cover a single command, a batch of
 * commands run in one shell, null or empty input, running through su, and output too large for a
 * pipe. The 60-second rule turns any blocked read into a failing test.
 */
package com.github.fenvoLia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class ShellUtilTest {
    // A call that never returns fails its test in place of hanging the run.
    @Rule
    public final Timeout timeout = Timeout.seconds(60);

    @Test
    public void runCommandReturnsExitCodeOutputLinesAndJoinedErrors() {
        ShellUtil.CommandResult result = ShellUtil.runCommand("echo a; echo b; echo x >&2; echo y >&2; exit 3", false);
        assertEquals(3, result.exitCode);
        // Output lines keep their line breaks, while error lines are joined with nothing between
        // them.
        assertEquals("a\nb\n", result.responseMsg);
        assertEquals("xy", result.errorMsg);

        // more error output than a pipe holds, while output is still open
        result = ShellUtil.runCommand("seq 1 30000 >&2; echo done", false);
        assertEquals(0, result.exitCode);
        assertEquals("done\n", result.responseMsg);
        // The error text is seq's output minus its 30000 line breaks: 9×1 + 90×2 + 900×3 + 9000×4
        // + 20001×5 = 138894 characters.
        assertEquals(138894, result.errorMsg.length());
    }

    @Test
    public void runCommandsShareOneShellSkipNullsAndEndWithLastExitCode() {
        // The cd and the variable carry over to the echo, which shows that all commands share one
        // shell. The null entry is skipped, and the subshell's exit 4 becomes the result.
        String[] commands = {"cd /tmp", null, "V=hello", "echo $(pwd) $V", "(exit 4)"};
        ShellUtil.CommandResult result = ShellUtil.runCommands(commands, false, true);
        assertEquals(4, result.exitCode);
        assertEquals("/tmp hello\n", result.responseMsg);
        assertEquals("", result.errorMsg);

        // With the last argument false, both messages come back null even though the commands
        // still ran.
        result = ShellUtil.runCommands(commands, false, false);
        assertEquals(4, result.exitCode);
        assertNull(result.responseMsg);
        assertNull(result.errorMsg);

        // more output than a pipe holds, with messages not wanted
        result = ShellUtil.runCommands(new String[]{"seq 1 30000", "seq 1 30000 >&2"}, false, false);
        assertEquals(0, result.exitCode);
        assertNull(result.responseMsg);
    }

    @Test
    public void nullOrEmptyCommandsGiveMinusOneWithoutAShell() {
        for (String[] commands : new String[][]{null, {}}) {
            ShellUtil.CommandResult result = ShellUtil.runCommands(commands, false, true);
            assertEquals(-1, result.exitCode);
            assertNull(result.responseMsg);
            assertEquals("\u7a7a\u547d\u4ee4", result.errorMsg);
        }
    }

    @Test
    public void isRootRunsThroughSu() {
        // Passes only on a host where su grants root, because id -u must print 0.
        ShellUtil.CommandResult result = ShellUtil.runCommand("id -u", true);
        assertEquals(0, result.exitCode);
        assertEquals("0\n", result.responseMsg);
    }

    @Test
    public void manyCallsWithLargeOutputAllReturn() {
        StringBuilder expected = new StringBuilder();
        for (int i = 1; i <= 20000; i++) {
            expected.append(i).append("\n");
        }
        // Fifty calls in a row must each return the full 20000 lines within the timeout.
        for (int call = 0; call < 50; call++) {
            ShellUtil.CommandResult result = ShellUtil.runCommand("seq 1 20000", false);
            assertEquals(0, result.exitCode);
            assertEquals(expected.toString(), result.responseMsg);
        }
    }
}
