/*
 * Stand-in for the OW runtime, which no package registry serves: only the members this project
 * calls. Calls run in-process, every request and reply serialized to bytes.
 */
package org.objectweb.jeremie.stub_factories.std;

import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Base class of the generated OW stubs.
 */
public class OptStub extends RemoteStub {

    private static final long serialVersionUID = 1L;

    public OptStub() {
    }

    public OptStub(RemoteRef ref) {
        super(ref);
    }
}
