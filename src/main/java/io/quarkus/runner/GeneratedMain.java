package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/** The program's main class: runs the application until it is stopped. */
public class GeneratedMain {

    /**
     * The arguments reach ApplicationImpl.doStart, which stores them in the startup context.
     */
    public static void main(String[] args) {
        Quarkus.run(args);
    }
}
