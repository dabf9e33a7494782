package cn.xng.library.net.bean;

/**
 * Stand-in for the maker's network error (not served).
 */
public class ErrorMessage {

    private final String message;

    public ErrorMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ErrorMessage{" + message + "}";
    }
}
