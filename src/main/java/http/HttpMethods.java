/*
 * Tells whether an HTTP method may carry a request body; every method except GET and HEAD may.
 */
package http;

import checks.ArgChecks;

public final class HttpMethods {
    /**
     * 当前 HTTP request method 是否允许传输请求体.
     */
    public static final boolean permitsRequestBody(final String method) {
        ArgChecks.checkParameterNotNull(method, "method");
        return !ArgChecks.areEqual(method, "GET") && !ArgChecks.areEqual(method, "HEAD");
    }
}
