package com.belnetia.xunfish;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric for the picture uploads: the app's Apache HttpClient (httpclient 4.5) comes whole from the
 * classpath, not partly from android-all, which keeps a few older org.apache.http classes (its SSLSocketFactory
 * cannot serve httpclient 4.5 over https). Naming that class as well keeps this sandbox apart from the plain
 * runner's, as Robolectric tells its cached sandboxes apart by classes, not by packages.
 */
public class UploadTestRunner extends RobolectricTestRunner {

    public UploadTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("org.apache.http")
                .doNotAcquireClass("org.apache.http.conn.ssl.SSLSocketFactory").build();
    }
}
