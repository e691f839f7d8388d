// Host platform stand-in.
package kd.bos.dataentity.resource;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class ResManager {

    public static String getKDString(String key, String project, Object... args) {
        return MessageFormat.format(ResourceBundle.getBundle(project).getString(key), args);
    }
}
