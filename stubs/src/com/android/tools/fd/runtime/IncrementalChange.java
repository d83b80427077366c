// Stand-in for the Instant Run runtime's IncrementalChange (Android Studio's hot-swap hook). The app's
// generated $change fields stay null here, so these methods are never reached in a run.
package com.android.tools.fd.runtime;

public interface IncrementalChange {
    Object _access$dispatch(String methodSignature, Object... args);

    Object access$dispatch(String methodSignature, Object... args);
}
