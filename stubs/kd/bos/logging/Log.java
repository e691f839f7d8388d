// Host platform stand-in.
package kd.bos.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Log {

    private final Logger logger;

    Log(Class<?> type) {
        this.logger = Logger.getLogger(type.getName());
    }

    public void error(String message, Throwable t) {
        logger.log(Level.SEVERE, message, t);
    }
}
