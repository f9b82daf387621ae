// Stand-in for Chirp's SDK (io.chirp.connect), which no package registry serves: an error result,
// code 0 for success and above 0 for a failure.
package io.chirp.connect.models;

public class ChirpError {
    private final int code;
    private final String message;

    public ChirpError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
