/*
 * Callback contract for a request runner. It receives the request URI and headers and may inspect
 * the raw response before and after processing. It is sent start, finish, cancel, retry, failure
 * and response messages, and getUseSynchronousMode reports a mode flag.
 */
package com.http.client;

import java.net.URI;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

public interface ResponseHandler {

    public boolean getUseSynchronousMode();
    public void onPreProcessResponse(ResponseHandler instance, HttpResponse response);
    public void onPostProcessResponse(ResponseHandler instance, HttpResponse response);
    public void setRequestURI(URI requestURI);
    public void setRequestHeaders(Header[] requestHeaders);
    public void sendResponseMessage(HttpResponse response);
    public void sendStartMessage();
    public void sendFinishMessage();
    public void sendCancelMessage();
    public void sendFailureMessage(int statusCode, Header[] headers, byte[] responseBody, Throwable error);
    public void sendRetryMessage(int retryNo);
}
