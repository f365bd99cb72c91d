/*
 * Bundles one request and response from the async HTTP server with an integer code naming the kind
 * of reply, drawn from fixed constants numbered 1 through 12.
 */
package com.github.jalnenex;

import com.koushikdutta.async.http.server.AsyncHttpServerRequest;
import com.koushikdutta.async.http.server.AsyncHttpServerResponse;

public class ResponseEntity {

    public static final int TYPE_PING = 1;
    public static final int TYPE_SCREENSHOT = 2;
    public static final int TYPE_GET_PROP = 3;
    public static final int TYPE_DEVICE_INFO = 4;
    public static final int TYPE_APPS = 5;
    public static final int TYPE_PACKAGE = 6;
    public static final int TYPE_FUNCTION = 7;
    public static final int TYPE_RUNNING_APP = 8;
    public static final int TYPE_TEXT_INPUT = 9;
    public static final int TYPE_REMOTE_CONTROLLER = 10;
    public static final int TYPE_REMOTE_FILE = 11;
    public static final int TYPE_PROCESS = 12;

    /**
     * Nothing in this class limits type to the TYPE_ constants above or ties it to the request.
     */
    public int type;
    public AsyncHttpServerRequest request;
    public AsyncHttpServerResponse response;
}
