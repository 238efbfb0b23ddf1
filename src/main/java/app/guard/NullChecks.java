package app.guard;

import java.util.Arrays;

/**
 * Helpers that throw NullPointerException with the frames of this class cut from the trace.
 */
public class NullChecks {
    /**
     * Throws {@link NullPointerException} if the given {@code value} is null.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw sanitizeStackTrace(new NullPointerException());
        }
    }

    /**
     * Throws {@link NullPointerException} naming the calling method and {@code paramName}
     * if the given {@code value} is null.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            // Frame 0 is getStackTrace and frame 1 this method, so frame 2 is the caller. Adding
            // another call layer between the caller and this method changes which method is named.
            StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
            String className = caller.getClassName();
            String methodName = caller.getMethodName();

            NullPointerException npe =
                new NullPointerException(
                    "Parameter specified as non-null is null: "
                        + "method "
                        + className
                        + "."
                        + methodName
                        + ", parameter "
                        + paramName);
            throw sanitizeStackTrace(npe);
        }
    }

    /**
     * Cuts the stack trace of {@code throwable} after the last frame of this class.
     */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable) {
        String className = NullChecks.class.getName();
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        // i stays -1 when no frame belongs to this class, so the copy starts at 0 and the whole
        // trace is kept.
        int i = -1;
        int length = stackTrace.length;
        for (int k = 0; k < length; k++) {
            // The last match wins. For frames [NullChecks, NullChecks, caller], i ends at 1 and
            // the trace keeps only the caller.
            if (className.equals(stackTrace[k].getClassName())) {
                i = k;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, i + 1, length));
        return throwable;
    }
}
