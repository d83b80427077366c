// Stand-in for the Instant Run runtime's InstantReloadException, thrown by generated access$super switches.
package com.android.tools.fd.runtime;

public class InstantReloadException extends RuntimeException {
    public InstantReloadException(String message) {
        super(message);
    }
}
