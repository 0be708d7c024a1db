/*
 * Holds one server reply: a numeric code, a success flag, a message that starts as an empty
 * string, and a payload of the caller's type T. Each field is read and written only through plain
 * getters and setters, and nothing checks that the code, flag and payload agree.
 */
package in.velmevia.besuccessful.repository.remote;

import in.velmevia.besuccessful.interfaces.ProguardSafe;

public final class RemoteResponse<T> implements ProguardSafe {
    private int code;
    private T data;
    private boolean success;

    private String message = "";

    public final int getCode() {
        return this.code;
    }

    public final T getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }
}
