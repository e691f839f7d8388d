// Host platform stand-in.
package kd.bos.logging;

public class LogFactory {

    public static Log getLog(Class<?> type) {
        return new Log();
    }
}
