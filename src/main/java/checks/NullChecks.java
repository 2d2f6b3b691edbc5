/*
 * Throws a NullPointerException naming a null parameter, and trims the stack trace so that it
 * starts at the caller rather than inside this class.
 */
package checks;

import java.util.Arrays;

public abstract class NullChecks {

    public static void requireParameter(Object value, String name) {
        if (value == null) {
            NullPointerException e = new NullPointerException(parameterNullMessage(name));
            sanitizeStackTrace(e, NullChecks.class.getName());
            throw e;
        }
    }

    public static String parameterNullMessage(String name) {
        return "Parameter specified as non-null is null: " + name;
    }

    public static void sanitizeStackTrace(Throwable throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int top = 0;
        while (top < trace.length && trace[top].getClassName().equals(className)) top++;
        throwable.setStackTrace(Arrays.copyOfRange(trace, top, trace.length));
    }
}
