/* The API server replacement's status-0 reply: the message is the reply's info. */
package apiserver;

public class ApiError extends RuntimeException {
    /** The reply's status: 0, or 99 when the caller must log in again. */
    public final int status;

    public ApiError(String info) {
        this(0, info);
    }

    public ApiError(int status, String info) {
        super(info);
        this.status = status;
    }
}
