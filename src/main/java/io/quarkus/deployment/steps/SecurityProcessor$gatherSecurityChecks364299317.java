/*
 * Builds a table of security checks for the four security interceptor classes during startup.
 * deploy puts the step name on the shared StartupContext and hands off to deploy_0. deploy_0 makes
 * one recorder and creates two checks of each kind: roles, permit-all, authenticated and deny-all.
 * It parks each check in the context under its own key, then gets a builder and pairs the
 * constructor and the intercept method of each interceptor with a check read back by key. Last, it
 * passes the builder to create. The addMethod calls must come after the putValue calls, because
 * each one reads its check and the builder back from the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks364299317 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // The name is set before deploy_0 runs, so it is already in place while the recorder calls
        // below execute.
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        // $quarkus$createArray returns an empty array, so deploy_0 gets no extra arguments, and
        // _arguments is not read there.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] _arguments) {
        final io.quarkus.security.runtime.SecurityCheckRecorder targetInstance = new io.quarkus.security.runtime.SecurityCheckRecorder();
        // rolesAllowed takes one role here, so the check gets exactly one role entry.
        context.putValue("proxykey99", targetInstance.rolesAllowed(""));
        // This is a second, separate call for the intercept method rather than a reuse of
        // proxykey99, so the constructor and the method each get their own call result.
        context.putValue("proxykey104", targetInstance.rolesAllowed(""));
        context.putValue("proxykey105", targetInstance.permitAll());
        context.putValue("proxykey107", targetInstance.permitAll());
        context.putValue("proxykey108", targetInstance.authenticated());
        context.putValue("proxykey109", targetInstance.authenticated());
        context.putValue("proxykey110", targetInstance.denyAll());
        context.putValue("proxykey111", targetInstance.denyAll());
        // The builder is stored under proxykey113 and read back, cast to RuntimeValue, by every
        // addMethod call and by create, so it must be stored before the first addMethod.
        context.putValue("proxykey113", targetInstance.newBuilder());
        // Each registration gives a class name, a method name ("<init>" for the constructor), its
        // parameter type names as strings (an empty array for none) and the check to apply. Here
        // the no-argument constructor of PermitAllInterceptor gets the check stored under
        // proxykey105.
        targetInstance.addMethod(
                ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey113")),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor",
                "<init>",
                new String[0],
                ((SecurityCheck) context
                        .getValue("proxykey105")));
        // The one InvocationContext type name in the parameter list keeps this entry apart from
        // the constructor entry above for the same class.
        targetInstance.addMethod(
                ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey113")),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor",
                "intercept",
                new String[] { "javax.interceptor.InvocationContext" },
                ((SecurityCheck) context
                        .getValue("proxykey107")));
        targetInstance.addMethod(
                ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey113")),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor",
                "<init>",
                new String[0],
                ((SecurityCheck) context
                        .getValue("proxykey99")));
        targetInstance.addMethod(
                ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey113")),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor",
                "intercept",
                new String[] { "javax.interceptor.InvocationContext" },
                ((SecurityCheck) context
                        .getValue("proxykey104")));
        targetInstance.addMethod(
                ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey113")),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
                "<init>",
                new String[0],
                ((SecurityCheck) context
                        .getValue("proxykey108")));
        targetInstance.addMethod(
                ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey113")),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
                "intercept",
                new String[] { "javax.interceptor.InvocationContext" },
                ((SecurityCheck) context
                        .getValue("proxykey109")));
        targetInstance.addMethod(
                ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey113")),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor",
                "<init>",
                new String[0],
                ((SecurityCheck) context
                        .getValue("proxykey110")));
        targetInstance.addMethod(
                ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey113")),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor",
                "intercept",
                new String[] { "javax.interceptor.InvocationContext" },
                ((SecurityCheck) context
                        .getValue("proxykey111")));
        // create runs after all eight addMethod calls, so the builder it receives already holds
        // every pairing above; its return value is not stored in the context.
        targetInstance.create(((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey113")));
    }

    /**
     * Returns a new empty array; deploy passes it to deploy_0, which never reads it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
