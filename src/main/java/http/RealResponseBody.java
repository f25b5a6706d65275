package http;

import checks.ArgChecks;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class RealResponseBody extends ResponseBody {
    /**
     * Content-Type 类型描述. 可以为 null.
     */
    public final String contentTypeString;

    /**
     * Content-Length 值.
     */
    public final long contentLength;

    /**
     * 响应体. 非 null.
     */
    public final BufferedSource source;

    /**
     * 构造一个 {@link ResponseBody} 的实例对象.
     *
     * @param contentTypeString Content-Type 类型描述. 可以为 null.
     * @param contentLength     Content-Length 值.
     * @param source            响应正文. 非 null.
     *
     * @see #contentLength()
     */
    public RealResponseBody(
        final String contentTypeString, final long contentLength, final BufferedSource source) {
        // Only source is required. A null content type and any length value are accepted as given.
        ArgChecks.checkParameterNotNull(source, "source");
        this.contentTypeString = contentTypeString;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public long contentLength() {
        // Reported unchanged. OkHttp treats -1 as an unknown length.
        return contentLength;
    }

    @Override
    public MediaType contentType() {
        // Parsed on every call, not cached. A null or unparseable string yields a null media type.
        return contentTypeString != null ? MediaType.parse(contentTypeString) : null;
    }

    @Override
    public BufferedSource source() {
        return source;
    }
}
