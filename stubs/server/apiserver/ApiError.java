/* The API server replacement's status-0 reply: the message is the reply's info. */
package apiserver;

public class ApiError extends RuntimeException {
    public ApiError(String info) {
        super(info);
    }
}
