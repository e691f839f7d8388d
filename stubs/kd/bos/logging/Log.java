// Host platform stand-in.
package kd.bos.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Log {

    public void error(String message, Throwable t) {
        Logger.getGlobal().log(Level.SEVERE, message, t);
    }
}
