package com.github.fenvoLia.util;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class ShellUtil {
    /**
     * @param command
     * @param isRoot               run through su instead of sh
     * @return CommandResult  operation result
     * @description run one Linux command。
     */
    public static CommandResult runCommand(String command, boolean isRoot) {
        return runCommands(new String[]{command}, isRoot, true);
    }


    /**
     * @param commands             commands to run; null entries are skipped.
     * @param isRoot               run through su instead of sh
     * @param isNeedResultMsg      whether to collect the output and error messages
     * @return CommandResult  operation result. if isNeedResultMsg is false, both messages are null.
     * @description run Linux commands. The return value will include success or fail message.
     */
    public static CommandResult runCommands(String[] commands, boolean isRoot, boolean isNeedResultMsg) {
        // Stays -1 when the commands array is empty or when starting or talking to the shell
        // throws before waitFor returns, and is set back to -1 when reading its output throws.
        int result = -1;
        String responseMsg = null;
        String errorMsg = null;
        if (commands == null || commands.length == 0) {
            return new CommandResult(result, responseMsg, "\u7a7a\u547d\u4ee4");
        }

        Process process = null;
        // single-element holders so the reader thread can fill them in
        final BufferedReader[] successResult = {null};
        final BufferedReader[] errorResult = {null};
        final StringBuilder[] successMsg = {null};
        final StringBuilder[] errorMsgs = {null};
        final boolean[] readFailed = {false};
        DataOutputStream os = null;
        try {
            // One shell process receives every command on its stdin, so later commands see the
            // working directory and variables set by earlier ones.
            process = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
            os = new DataOutputStream(process.getOutputStream());
            for (String command : commands) {
                if (command == null) {
                    continue;
                }
                // getBytes() encodes with the platform default charset, and each command is
                // flushed as soon as it is written.
                os.write(command.getBytes());
                os.writeBytes("\n");
                os.flush();
            }
            // Without the trailing exit the shell would keep waiting for input and waitFor would
            // never return.
            os.writeBytes("exit\n");
            os.flush();

            final Process finalProcess = process;

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        // When messages are not wanted the streams are still read, so the shell never
                        // blocks on a full pipe, but the builders stay null, which is how both
                        // messages end up null.
                        if (isNeedResultMsg) {
                            successMsg[0] = new StringBuilder();
                            errorMsgs[0] = new StringBuilder();
                        }
                        successResult[0] = new BufferedReader(new InputStreamReader(finalProcess.getInputStream()));
                        errorResult[0] = new BufferedReader(new InputStreamReader(finalProcess.getErrorStream()));
                        // Error lines are read on their own thread while output lines are read here,
                        // so the shell never blocks on a full error pipe.
                        Thread errorReader = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String s;
                                    // Error lines are joined with no separator, unlike output lines,
                                    // which each end with "\n".
                                    while ((s = errorResult[0].readLine()) != null) {
                                        if (errorMsgs[0] != null) {
                                            errorMsgs[0].append(s);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    readFailed[0] = true;
                                }
                            }
                        });
                        errorReader.start();
                        String s;
                        while ((s = successResult[0].readLine()) != null) {
                            if (successMsg[0] != null) {
                                successMsg[0].append(s).append("\n");
                            }
                        }
                        errorReader.join();
                    } catch (Exception e) {
                        e.printStackTrace();
                        readFailed[0] = true;
                    }
                }
            };
            Thread reader = new Thread(runnable);
            reader.start();

            // The shell's exit status, which is normally the status of the last command it ran
            // before exit.
            result = process.waitFor();

            // wait until the reader thread has finished
            reader.join();
            if (readFailed[0]) {
                result = -1;
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (errorResult[0] != null) {
                    errorResult[0].close();
                }
                if (successResult[0] != null) {
                    successResult[0].close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Sits in the inner finally so the process is destroyed even when closing a stream
                // throws.
                if (process != null) {
                    process.destroy();
                }
            }
        }
        // Built only inside the reader thread, so the messages are read here only after it has
        // been joined.
        if (successMsg[0] != null) {
            responseMsg = successMsg[0].toString();
        }
        if (errorMsgs[0] != null) {
            errorMsg = errorMsgs[0].toString();
        }
        return new CommandResult(result, responseMsg, errorMsg);
    }

    public static class CommandResult {

        /** operation result */
        public int exitCode;
        /** operation information */
        public String responseMsg;
        /** information of error */
        public String errorMsg;

        public CommandResult(int exitCode, String responseMsg, String errorMsg) {
            this.exitCode = exitCode;
            this.responseMsg = responseMsg;
            this.errorMsg = errorMsg;
        }

        @Override
        public String toString() {
            return "CommandResult{" +
                    "result=" + exitCode +
                    ", responseMsg='" + responseMsg + '\'' +
                    ", errorMsg='" + errorMsg + '\'' +
                    '}';
        }
    }
}
