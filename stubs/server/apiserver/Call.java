/* One request to the API server replacement: its parameters and the caller's token. */
package apiserver;

import java.util.Map;

public class Call {
    private final ApiServer server;
    private final Map<String, String> params;
    private final String headerToken;
    /** The request body as sent, and its Content-Type (multipart bodies are not parsed into params). */
    public final byte[] body;
    public final String contentType;

    Call(ApiServer server, Map<String, String> params, String headerToken, byte[] body, String contentType) {
        this.server = server;
        this.params = params;
        this.headerToken = headerToken;
        this.body = body;
        this.contentType = contentType;
    }

    /** The parameter, or null when it was not sent. */
    public String param(String name) {
        return params.get(name);
    }

    /** The parameter; missing or empty, the call fails with the given info. */
    public String require(String name, String info) {
        String value = params.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiError(info);
        }
        return value;
    }

    /** The user whose token the call carries, as a parameter or a header. */
    public User user() {
        String token = params.containsKey("token") ? params.get("token") : headerToken;
        User user = server.state.tokens.get(token);
        if (user == null) {
            throw new ApiError(99, "登录已失效，请重新登录");
        }
        return user;
    }
}
